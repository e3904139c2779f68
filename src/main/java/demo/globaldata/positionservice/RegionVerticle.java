/*
 * Deploys the pipeline for one region: a position publisher, a regional statistics publisher and
 * the gRPC client verticle, all as worker verticles that share the region's config section.
 * US_East gets the publisher without delay, and every other region gets the delayed one.
 */
package demo.globaldata.positionservice;

import demo.globaldata.util.ConfigUtil;

import io.vertx.core.AbstractVerticle;
import io.vertx.core.Context;
import io.vertx.core.DeploymentOptions;
import io.vertx.core.Future;
import io.vertx.core.Vertx;
import io.vertx.core.json.JsonObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RegionVerticle extends AbstractVerticle {

    private static final Logger logger = LoggerFactory.getLogger(RegionVerticle.class);

    private final String region;

    public RegionVerticle(final String region) {
        this.region = region;
    }


    @Override
    public void init(final Vertx vertx, final Context context) {
        super.init(vertx, context);
    }

    @Override
    public void start(final Future<Void> startFuture) throws Exception {
        try {
            // grab configuration for regional deployment
            final JsonObject config = ConfigUtil.getConfig(config(), region, logger);
            // Worker mode lets the delayed publisher sleep without blocking an event loop.
            final DeploymentOptions options = new DeploymentOptions().setWorker(true);

            if (null != config) {
                options.setConfig(config);
            } else {
                // With no section the children get an empty config() and fall back to their own
                // defaults.
                logger.info("Did not find a config entry for {}, using  defaults", region);
            }

            // adding simple delay to position publisher for all regions but US East
            if (Constants.REGION_US_EAST.equals(region)) {
                // Each startVerticle call receives the same startFuture, which a failed deployment
                // fails; it is completed below, after the three calls.
                VerticleHelper.startVerticle(vertx, startFuture, new RegionalPositionEventBusPublisherVerticle(this.region), options, logger);
            } else {
                VerticleHelper.startVerticle(vertx, startFuture, new DelayedRegionalPositionEventBusPublisherVerticle(this.region), options, logger);
            }

            VerticleHelper.startVerticle(vertx, startFuture, new RegionalStatisticsEventBusPublisherVerticle(this.region), options, logger);
            VerticleHelper.startVerticle(vertx, startFuture, new GrpcPositionServiceClientVerticle(this.region), options, logger);

            startFuture.complete();

        } catch (Exception e) {
            startFuture.fail(e);
            // The exception is rethrown after the future fails, so the caller of start sees it
            // too.
            throw e;
        }

    }
}
