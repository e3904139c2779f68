/*
 * Merges positions from every region into global statistics and publishes them on a timer. start
 * registers one local consumer per name in Constants.REGIONS, each on that region's position
 * address and each feeding the one shared GlobalPositionStatisticsCalculator. It also sets a
 * periodic timer that reads the calculator and publishes the encoded result to
 * GLOBAL_POSITION_STATS. The consumers and the timer run on this verticle's context, so under a
 * standard deployment the calculator is fed and read on a single thread.
 */
package demo.globaldata.positionservice;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import demo.globaldata.GlobalStatistics;
import demo.globaldata.RegionPosition;
import demo.globaldata.positionservice.formatters.ByteArrayMessageFormatter;
import demo.globaldata.positionservice.statistics.GlobalPositionStatisticsCalculator;
import demo.globaldata.util.ConfigUtil;

import io.vertx.core.AbstractVerticle;
import io.vertx.core.Context;
import io.vertx.core.Future;
import io.vertx.core.Vertx;
import io.vertx.core.eventbus.Message;

import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GlobalStatisticsEventBusPublisherVerticle extends AbstractVerticle {

    private static final Logger logger = LoggerFactory.getLogger(GlobalStatisticsEventBusPublisherVerticle.class);

    /**
     * Not read from config, so it is always the global statistics address.
     */
    private String publishAddress = Constants.GLOBAL_POSITION_STATISTICS;
    /**
     * Encodes the protobuf statistics message into the byte array that is published.
     */
    private final Function<AbstractMessageLite, byte[]> formatter;

    private final GlobalPositionStatisticsCalculator statisticsCalculator = new GlobalPositionStatisticsCalculator();

    /**
     * Timer period in milliseconds. init replaces it with the configured value.
     */
    private long publishFrequencyMilliseconds = 1_000;


    public GlobalStatisticsEventBusPublisherVerticle() {
        formatter = new ByteArrayMessageFormatter();
    }

    @Override
    public void init(Vertx vertx, Context context) {
        super.init(vertx, context);
        // The fallback passed here is 1_000 regardless of the field's initial value.
        this.publishFrequencyMilliseconds = ConfigUtil.getInteger(config(), getClass(), Constants.KEY_GLOBAL_STATISTICS_PUBLISH_FREQUENCY_MILLIS, logger, 1_000);
        logger.info("Configured  {}: {}", Constants.KEY_GLOBAL_STATISTICS_PUBLISH_FREQUENCY_MILLIS, this.publishFrequencyMilliseconds);
    }

    @Override
    public void start(Future<Void> startFuture) throws Exception {
        logger.info("Starting event bus listener for all region topics");
        try {


            // With the four regions this registers four consumers, from POSITION_UPDATES_US_East
            // to POSITION_UPDATES_Australia.
            Constants.REGIONS.forEach(r -> vertx.eventBus().<byte[]>localConsumer(String.format(Constants.GRPC_POSITION_REGIONAL_STRING, r), event -> handleObservedPosition(event)));
            // setPeriodic throws when the period is below 1 ms, and startup then fails through the
            // catch below.
            vertx.setPeriodic(publishFrequencyMilliseconds, this::publishGlobalStatsUpdate);
            startFuture.complete();
        } catch (Exception e) {
            startFuture.fail(e);
        }
    }

    @Override
    public void stop(Future<Void> stopFuture) throws Exception {
        logger.info("Stopping global statistics verticle");
        stopFuture.complete();
    }

    private void publishGlobalStatsUpdate(Object o) {
        GlobalStatistics stats = statisticsCalculator.getStatistics();
        // A null result means there is nothing to publish yet, so the tick is skipped.
        if (null == stats) {
            return;
        }
        logger.trace("Publishing stats: " + stats);


        // publish delivers to every consumer of the address, whereas send would pick only one.
        vertx.eventBus().publish(publishAddress, formatter.apply(stats));
    }

    private void handleObservedPosition(Message<byte[]> event) {

        RegionPosition pos = null;
        try {
            // pos is assigned before processing so that a failure inside the calculator can be
            // logged with its symbol.
            pos = RegionPosition.parseFrom(event.body());
            statisticsCalculator.processPosition(pos);
        } catch (InvalidProtocolBufferException be) {
            logger.warn("failed to parse byte array into RegionPosition object", be);
        } catch (Exception e) {
            if (null != pos) {
                logger.warn("failed to handle position: " + pos.getPosition().getSymbol(), e);
            } else {
                logger.warn("failed to handle position", e);
            }
        }
    }

    public static void main(String[] args) throws InterruptedException {
        final Vertx vertx = Vertx.vertx();
        logger.info("Starting GlobalStatisticsEventBusPublisherVerticle");
        vertx.deployVerticle(new GlobalStatisticsEventBusPublisherVerticle());
    }
}
