/*
 * Listens on a region's raw position address, parses each byte payload into a Position, wraps it
 * with this verticle's region and the time it arrived, and republishes the serialized result on
 * the region's position address. init must run before start, because it builds both addresses from
 * the region that the constructor fixed. start then registers the consumer, and each message
 * passes through handleMessage into handleObservedPosition.
 */
package demo.globaldata.positionservice;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Timestamp;
import com.landarex.nyctdc.proto.Position;

import demo.globaldata.RegionPosition;
import demo.globaldata.positionservice.formatters.ByteArrayMessageFormatter;
import demo.globaldata.util.TimeUtil;

import io.vertx.core.AbstractVerticle;
import io.vertx.core.Context;
import io.vertx.core.Future;
import io.vertx.core.Vertx;
import io.vertx.core.eventbus.Message;

import java.util.function.Function;

import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RegionalPositionEventBusPublisherVerticle extends AbstractVerticle {

    private static final Logger logger = LoggerFactory.getLogger(RegionalPositionEventBusPublisherVerticle.class);

    /**
     * Stays the default region unless the region constructor replaces it; it fills both address
     * templates in init and tags every published RegionPosition.
     */
    private String region = Constants.DEFAULT_POSITION_REGION;
    private String listenAddress;
    private String publishAddress;
    private final Function<AbstractMessageLite, byte[]> formatter = new ByteArrayMessageFormatter();


    public RegionalPositionEventBusPublisherVerticle() {
    }

    public RegionalPositionEventBusPublisherVerticle(String region) {
        this.region = region;
    }

    public String getRegion() { return region; }

    @Override
    public void init(Vertx vertx, Context context) {
        super.init(vertx, context);
        logger.info("Configuring verticle {}", this);
        logger.debug("Configuring listener/publisher for region {}", region);
        listenAddress = String.format(Constants.GRPC_RAW_POSITION_REGIONAL_STRING, region);
        publishAddress = String.format(Constants.GRPC_POSITION_REGIONAL_STRING, region);
    }

    @Override
    public void start(final Future<Void> startFuture) throws Exception {
        logger.info("Starting event bus listener for {}", listenAddress);
        try {
            // A local consumer only gets messages sent within this Vert.x instance; the receipt
            // time is read here, when the message is delivered, before any parsing.
            vertx.eventBus().<byte[]>localConsumer(listenAddress, event -> handleMessage(event, TimeUtil.currentTimestamp()));
            startFuture.complete();
        } catch (Exception e) {
            startFuture.fail(e);
        }
    }

    private RegionPosition generateRegionPosition(Position pos, Timestamp ts) {
        return RegionPosition.newBuilder()
                .setRegion(region)
                .setPosition(pos)
                .setReceiptTimestamp(ts)
                .build();
    }

    protected void handleMessage(Message<byte[]> event, Timestamp ts) {
        // The try also covers publishing, so an exception from either step is logged and the
        // message dropped rather than thrown into the consumer.
        try {
            Position pos = Position.parseFrom(event.body());
            handleObservedPosition(pos, ts);
        } catch (Exception e) {
            logger.warn("failed to parse byte array into position object", e);
        }
    }

    protected void handleObservedPosition(@NotNull Position pos, @NotNull Timestamp ts) {
        logger.debug("publishing regional position for {}:{}", region, pos.getSymbol());
        // publish delivers to every handler registered at the address, including the statistics
        // verticle that listens on this same regional address.
        vertx.eventBus().publish(publishAddress, formatter.apply(generateRegionPosition(pos, ts)));
    }

    @Override
    public void stop(Future<Void> stopFuture) throws Exception {
        logger.info("Stopping position verticle for region {}", region);
        stopFuture.complete();
    }
}
