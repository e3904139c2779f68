/*
 * Subscribes to one region's statistics address on the local event bus, parses each byte-array
 * message as a RegionStatistics protobuf, and logs it as one comma-separated line at debug level.
 * The address is fixed in init from the region, before start registers the consumer. The no-arg
 * constructor and main use the default region.
 */
package demo.globaldata.positionservice;

import demo.globaldata.RegionStatistics;
import demo.globaldata.positionservice.formatters.PositionSingleLineFormatter;

import io.vertx.core.AbstractVerticle;
import io.vertx.core.Context;
import io.vertx.core.Future;
import io.vertx.core.Vertx;
import io.vertx.core.eventbus.Message;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EventBusRegionStatisticsLoggerVerticle extends AbstractVerticle {

    private static final Logger logger = LoggerFactory.getLogger(EventBusRegionStatisticsLoggerVerticle.class);
    private final String region;

    public EventBusRegionStatisticsLoggerVerticle() {
        this.region = Constants.DEFAULT_POSITION_REGION;
    }


    public EventBusRegionStatisticsLoggerVerticle(String region) {
        this.region = region;
    }

    private String address;

    @Override
    public void init(Vertx vertx, Context context) {
        super.init(vertx, context);
        logger.info("Configuring verticle {}", this);
        // For example, region Asia gives POSITION_STATS_Asia.
        address = String.format(Constants.GRPC_POSITION_STATISTICS_STRING, region);
        logger.debug("Configuring listener for address {}", address);
    }

    @Override
    public void start(Future<Void> startFuture) throws Exception {
        logger.info("Starting event bus listener for region {}", region);
        try {
            // Only messages from this Vert.x instance arrive, because the consumer is local.
            vertx.eventBus().<byte[]>localConsumer(address, this::handleMessage);
            startFuture.complete();
        } catch (Exception e) {
            startFuture.fail(e);
        }
    }

    private void handleMessage(final Message<byte[]> message) {
        try {
            // Invalid bytes throw here. The error is logged as a warning and the message is
            // skipped.
            final var obj = RegionStatistics.parseFrom(message.body());
            // The same single-line formatter used for positions renders the statistics message.
            logger.debug("handled {}", new PositionSingleLineFormatter(',').apply(obj));
        } catch (Exception e) {
            logger.warn("failed to parse byte array into position object", e);
        }
    }

    @Override
    public void stop(Future<Void> stopFuture) throws Exception {
        // Logs the class name here, where the position logger logs its toString().
        logger.info("Stopping {} for region {}", this.getClass().getName(), region);
        stopFuture.complete();
    }


    public static void main(String[] args) throws InterruptedException {
        final Vertx vertx = Vertx.vertx();
        vertx.deployVerticle(new EventBusRegionStatisticsLoggerVerticle());
    }
}
