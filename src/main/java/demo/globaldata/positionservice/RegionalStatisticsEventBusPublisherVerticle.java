/*
 * Consumes the RegionPositions that the regional position publisher emits for one region, feeds
 * each with its receipt time into a PositionStatisticsCalculator, and publishes what that
 * calculator hands back to sendStats on the region's statistics address. The calculator is built
 * in the constructor with a callback into sendStats, but sendStats needs vertx and publishAddress,
 * which exist only after init, so statistics must not be emitted before deployment. main deploys
 * one instance for the default region on its own Vert.x.
 */
package demo.globaldata.positionservice;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Timestamp;
import com.landarex.nyctdc.proto.Position;

import demo.globaldata.RegionPosition;
import demo.globaldata.RegionStatistics;
import demo.globaldata.positionservice.formatters.ByteArrayMessageFormatter;
import demo.globaldata.positionservice.formatters.PositionSingleLineFormatter;
import demo.globaldata.positionservice.statistics.PositionStatisticsCalculator;
import demo.globaldata.util.TimeUtil;

import io.vertx.core.AbstractVerticle;
import io.vertx.core.Context;
import io.vertx.core.Future;
import io.vertx.core.Vertx;
import io.vertx.core.eventbus.Message;

import java.util.Objects;
import java.util.function.Function;

import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RegionalStatisticsEventBusPublisherVerticle extends AbstractVerticle {

    private static final Logger logger = LoggerFactory.getLogger(RegionalStatisticsEventBusPublisherVerticle.class);

    /**
     * The no-argument constructor leaves this at the default and builds the calculator with the
     * same default, so both name the same region.
     */
    private String region = Constants.DEFAULT_POSITION_REGION;
    private String listenAddress;
    private String publishAddress;
    private final Function<AbstractMessageLite, byte[]> formatter;
    private final Function<GeneratedMessageV3, String> logFormatter;
    private final PositionStatisticsCalculator positionStatisticsCalculator;


    public RegionalStatisticsEventBusPublisherVerticle() {

        this.formatter = new ByteArrayMessageFormatter();
        this.logFormatter = new PositionSingleLineFormatter();
        this.positionStatisticsCalculator = new PositionStatisticsCalculator(Constants.DEFAULT_POSITION_REGION, s -> sendStats(s));
    }

    public RegionalStatisticsEventBusPublisherVerticle(@NotNull String region) {
        Objects.requireNonNull(region);

        this.formatter = new ByteArrayMessageFormatter();
        this.logFormatter = new PositionSingleLineFormatter();
        this.positionStatisticsCalculator = new PositionStatisticsCalculator(region, s -> sendStats(s));
        this.region = region;
    }

    @Override
    public void init(Vertx vertx, Context context) {
        super.init(vertx, context);
        logger.info("Configuring verticle {}", this);
        logger.debug("Configuring listener/publisher for region {}", region);
        // Listens where RegionalPositionEventBusPublisherVerticle publishes for the same region,
        // so the two form a chain from raw positions to statistics.
        listenAddress = String.format(Constants.GRPC_POSITION_REGIONAL_STRING, region);
        publishAddress = String.format(Constants.GRPC_POSITION_STATISTICS_STRING, region);
    }

    @Override
    public void start(final Future<Void> startFuture) throws Exception {
        logger.info("Starting event bus listener for {}", listenAddress);
        try {
            vertx.eventBus().<byte[]>localConsumer(listenAddress, event -> handleObservedPosition(event));
            startFuture.complete();
        } catch (Exception e) {
            startFuture.fail(e);
        }
    }

    @Override
    public void stop(Future<Void> stopFuture) throws Exception {
        logger.info("Stopping statistics verticle for region {}", region);
        stopFuture.complete();
    }

    private void sendStats(RegionStatistics stats) {
        logger.debug("publishing regional stats for {}", region);
        // The guard skips formatting the statistics into a single line when trace output is off.
        if (logger.isTraceEnabled()) {
            logger.trace(logFormatter.apply(stats));
        }
        vertx.eventBus().publish(publishAddress, formatter.apply(stats));
    }

    private RegionStatistics generateRegionStatistics(Position position, Timestamp timestamp) {
        return null;
    }

    /**
     * Decoding errors and calculator errors are logged separately and never propagated, so one bad
     * message does not stop the consumer.
     */
    private void handleObservedPosition(Message<byte[]> event) {
        RegionPosition pos = null;
        try {
            // The receipt time is read before parsing, so it marks delivery rather than the end of
            // decoding.
            Timestamp rcptTimestamp = TimeUtil.currentTimestamp();
            pos = RegionPosition.parseFrom(event.body());
            positionStatisticsCalculator.processPosition(pos, rcptTimestamp);
        } catch (InvalidProtocolBufferException be) {
            logger.warn("failed to parse byte array into position object", be);
        } catch (Exception e) {
            if (null != pos) {
                logger.warn("failed to handle position: " + pos.getPosition().getSymbol(), e);
            } else {
                logger.warn("failed to handle position", e);
            }
        }
    }

    public static void main(String[] args) throws InterruptedException {
        Vertx vertx = Vertx.vertx();
        logger.info("Starting RegionalStatisticsEventBusPublisherVerticle");
        vertx.deployVerticle(new RegionalStatisticsEventBusPublisherVerticle());
    }
}
