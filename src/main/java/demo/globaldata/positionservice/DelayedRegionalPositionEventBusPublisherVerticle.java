/*
 * Holds each observed position for a random time before passing it to the parent publisher, and
 * re-stamps it with the time taken after the wait. The delay bounds are read from config in init,
 * after super.init so that config() is available. RegionVerticle uses this variant for every
 * region except US_East.
 */
package demo.globaldata.positionservice;

import com.google.protobuf.Timestamp;
import com.landarex.nyctdc.proto.Position;

import demo.globaldata.util.ConfigUtil;
import demo.globaldata.util.TimeUtil;

import io.vertx.core.Context;
import io.vertx.core.Vertx;

import java.util.concurrent.ThreadLocalRandom;

import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DelayedRegionalPositionEventBusPublisherVerticle extends RegionalPositionEventBusPublisherVerticle {

    private static final Logger logger = LoggerFactory.getLogger(DelayedRegionalPositionEventBusPublisherVerticle.class);


    /**
     * Defaults used when config lacks the keys: a delay of 0 to 499 ms.
     */
    private int delayMillisecondsMax = 500;
    private int delayMillisecondsMin = 0;

    public DelayedRegionalPositionEventBusPublisherVerticle(String region) {

        super(region);
    }

    @Override
    public void init(Vertx vertx, Context context) {
        super.init(vertx, context);
        delayMillisecondsMax = ConfigUtil.getInteger(config(), getClass(), Constants.KEY_POSITION_PUBLISH_DELAY_MILLISECONDS_MAX, logger, delayMillisecondsMax);
        logger.info("Configured  {}: {}", Constants.KEY_POSITION_PUBLISH_DELAY_MILLISECONDS_MAX, delayMillisecondsMax);
        delayMillisecondsMin = ConfigUtil.getInteger(config(), getClass(), Constants.KEY_POSITION_PUBLISH_DELAY_MILLISECONDS_MIN, logger, delayMillisecondsMin);
        logger.info("Configured  {}: {}", Constants.KEY_POSITION_PUBLISH_DELAY_MILLISECONDS_MIN, delayMillisecondsMin);
    }


    @Override
    protected void handleObservedPosition(@NotNull Position pos, @NotNull Timestamp ts) {

        doDelay();
        // The incoming ts is discarded. The timestamp passed on is read after the sleep.
        super.handleObservedPosition(pos, TimeUtil.currentTimestamp());
    }

    private long doDelay() {
        // The upper bound of nextInt is exclusive, and nextInt throws unless min is below max, so
        // the configured min must be strictly smaller than the max.
        long delayMillis = ThreadLocalRandom.current().nextInt(delayMillisecondsMin, delayMillisecondsMax);
        logger.trace("Delayed publishing for region {} for {} ms", this.getRegion(), delayMillis);
        try {
            // Blocks the calling thread. RegionVerticle deploys this verticle as a worker.
            Thread.sleep(delayMillis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag. The position is then published without its full delay.
            Thread.currentThread().interrupt();
        }
        return delayMillis;
    }
}
