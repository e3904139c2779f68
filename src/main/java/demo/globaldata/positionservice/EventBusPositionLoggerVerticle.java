/*
 * Subscribes to one region's raw position address on the local event bus, parses each byte-array
 * message as a Position protobuf, and logs it as one comma-separated line at debug level. The
 * address is built in init from the region, and Vert.x calls init before start on deployment. The
 * no-arg constructor and main use the default region.
 */
package demo.globaldata.positionservice;

import com.landarex.nyctdc.proto.Position;

import demo.globaldata.positionservice.formatters.PositionSingleLineFormatter;

import io.vertx.core.AbstractVerticle;
import io.vertx.core.Context;
import io.vertx.core.Future;
import io.vertx.core.Vertx;
import io.vertx.core.eventbus.Message;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EventBusPositionLoggerVerticle extends AbstractVerticle {

    private static final Logger logger = LoggerFactory.getLogger(EventBusPositionLoggerVerticle.class);
    private final String region;

    public EventBusPositionLoggerVerticle() {
        this.region = Constants.DEFAULT_POSITION_REGION;
    }


    public EventBusPositionLoggerVerticle(String region) {
        this.region = region;
    }

    private String address;

    @Override
    public void init(Vertx vertx, Context context) {
        super.init(vertx, context);
        logger.info("Configuring verticle {}", this);
        // For example, region EMEA gives POSITION_UPDATES_RAW_EMEA.
        address = String.format(Constants.GRPC_RAW_POSITION_REGIONAL_STRING, region);
        logger.debug("Configuring listener for address {}", address);
    }

    @Override
    public void start(Future<Void> startFuture) throws Exception {
        logger.info("Starting event bus listener for region {}", region);
        try {
            // localConsumer receives only messages sent within this Vert.x instance, not from
            // clustered nodes.
            vertx.eventBus().<byte[]>localConsumer(address, this::handleObservedPosition);
            startFuture.complete();
        } catch (Exception e) {
            startFuture.fail(e);
        }
    }

    private void handleObservedPosition(final Message<byte[]> event) {
        try {
            // A body that is not a valid Position throws here. The error is logged as a warning
            // and the message is dropped.
            final Position pos = Position.parseFrom(event.body());
            logger.debug("Observed {}", new PositionSingleLineFormatter(',').apply(pos));
        } catch (Exception e) {
            logger.warn("failed to parse byte array into position object", e);
        }
    }

    @Override
    public void stop(Future<Void> stopFuture) throws Exception {
        logger.info("Stopping {} for region {}", this, region);
        stopFuture.complete();
    }


    /**
     * Standalone entry point that starts a fresh Vert.x and deploys the logger for the default
     * region.
     */
    public static void main(String[] args) throws InterruptedException {
        final Vertx vertx = Vertx.vertx();
        vertx.deployVerticle(new EventBusPositionLoggerVerticle());
    }
}
