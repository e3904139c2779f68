/*
 * Connects one region to the position gRPC service and forwards each received position as raw
 * bytes to that region's RAW event-bus address. init reads the host, port and log flag from
 * config, builds the client settings and attaches a VertxEventBusRawPositionHandler. start runs
 * the client off the Vert.x threads and ties the deployment result to the stream. stop shuts the
 * client down.
 */
package demo.globaldata.positionservice;

import demo.globaldata.positionservice.client.GrpcPositionServiceClient;
import demo.globaldata.positionservice.client.GrpcPositionServiceClientSettings;
import demo.globaldata.positionservice.client.handlers.VertxEventBusRawPositionHandler;
import demo.globaldata.util.ConfigUtil;

import io.vertx.core.AbstractVerticle;
import io.vertx.core.Context;
import io.vertx.core.Future;
import io.vertx.core.Vertx;

import java.util.concurrent.CompletableFuture;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GrpcPositionServiceClientVerticle extends AbstractVerticle {


    private static final Logger logger = LoggerFactory.getLogger(GrpcPositionServiceClientVerticle.class);
    private GrpcPositionServiceClient client;
    /**
     * The default is always replaced, because the only constructor sets the region.
     */
    private String region = Constants.DEFAULT_POSITION_REGION;

    public GrpcPositionServiceClientVerticle(String region) {
        this.region = region;
    }


    @Override
    public void init(final Vertx vertx, final Context context) {
        super.init(vertx, context);
        logger.info("Configuring verticle {}", this);
        String host = Constants.DEFAULT_POSITION_SERVICE_HOST;
        int port = Constants.DEFAULT_POSITION_SERVICE_PORT;
        boolean logAllReceivedPositions = false;
        // Each value falls back to its local default when config lacks the key: localhost, 5000
        // and false.
        host = ConfigUtil.getString(config(), getClass(), Constants.KEY_POSITION_SERVER_GRPC_HOST, logger, host);
        port = ConfigUtil.getInteger(config(), getClass(), Constants.KEY_POSITION_SERVER_GRPC_PORT, logger, port);
        logAllReceivedPositions = ConfigUtil.getBoolean(config(), getClass(), Constants.KEY_POSITION_SERVER_GRPC_LOG_ALL_RECEIVED_POSITIONS, logger, logAllReceivedPositions);
        GrpcPositionServiceClientSettings settings = GrpcPositionServiceClientSettings.SettingsBuilder.newBuilder()
                .setLogAllReceivedPositions(logAllReceivedPositions)
                .setServiceHost(host)
                .setPort(port)
                .build();

        logger.info("Configuring GrpcPositionServiceClient for region {} to {}:{}", region, host, port);

        // The client is built but not started here. start adds a second consumer and then starts
        // it.
        client = new GrpcPositionServiceClient(settings)
                .addConsumer(new VertxEventBusRawPositionHandler(vertx, String.format(Constants.GRPC_RAW_POSITION_REGIONAL_STRING, region)));


    }

    @Override
    public void start(final Future<Void> startFuture) throws Exception {
        try {
            // The client starts on the common fork-join pool; startup is reported complete with
            // the first position, and failed if the stream ends or fails before one arrives.
            CompletableFuture
                    .supplyAsync(() -> this.region)
                    .thenApplyAsync(r -> {
                        logger.info("Starting grpc client for region {}", r);
                        // The added consumer calls tryComplete on every position, and each call
                        // after the first is a no-op. Once startup has completed, the later
                        // tryFail from whenComplete is ignored as well.
                        this.client.addConsumer(p -> startFuture.tryComplete()).start();
                        return r;
                    })
                    .whenComplete((r, e) -> startFuture.tryFail(e != null ? e
                            : new IllegalStateException("Position stream for region " + r + " ended")));
        } catch (final Exception e) {
            // Only synchronous errors raised while building the chain reach this catch. Errors
            // inside the async stages go to whenComplete.
            startFuture.fail(e);
        }
    }

    @Override
    public void stop(Future<Void> stopFuture) throws Exception {
        logger.info("Stopping grpc client for region {}",this.region);
        // client is created in init, so stop depends on init having run.
        client.shutdown();
        stopFuture.complete();
    }

    public static void main(String[] args) throws InterruptedException {
        final Vertx vertx = Vertx.vertx();
        // Standalone entry point for US_East with default config.
        vertx.deployVerticle(new GrpcPositionServiceClientVerticle(Constants.REGION_US_EAST));
    }
}
