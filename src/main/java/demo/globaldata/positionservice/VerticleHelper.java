/*
 * Deploys verticles against a start future that several deployments may share: every overload ends
 * in the one taking an instance and DeploymentOptions, and the class-based ones first create the
 * instance through its no-argument constructor. A failed deployment fails the shared future, while
 * success only logs, so the caller still has to complete it.
 */
package demo.globaldata.positionservice;

import io.vertx.core.AbstractVerticle;
import io.vertx.core.DeploymentOptions;
import io.vertx.core.Future;
import io.vertx.core.Vertx;
import io.vertx.core.json.JsonObject;

import java.util.Objects;

import javax.validation.constraints.NotNull;

import org.slf4j.Logger;

public class VerticleHelper {

    private VerticleHelper() {
    }

    public static void startVerticle(
            @NotNull Vertx vertx,
            @NotNull Future<Void> startFuture,
            @NotNull AbstractVerticle verticle,
            @NotNull final DeploymentOptions options,
            Logger logger) {

        Objects.requireNonNull(startFuture);
        Objects.requireNonNull(verticle);
        Objects.requireNonNull(options);
        Objects.requireNonNull(vertx);
        Objects.requireNonNull(logger);

        // an earlier deployment sharing this future has already failed
        if (startFuture.failed()) {
            return;
        }

        logger.info("Deploying {}", verticle);
        vertx.deployVerticle(verticle, options, res -> {
            if (!res.succeeded()) {
                logger.error("Failed to start " + verticle, res.cause());
                // tryFail rather than fail, because another deployment sharing the future may
                // already have failed it, and fail would throw in that case.
                startFuture.tryFail(res.cause());
                return;
            }
            logger.info("Started {}", verticle);
        });
    }


    public static void startVerticle(
            Vertx vertx,
            Future<Void> startFuture,
            Class<? extends AbstractVerticle> clazz,
            JsonObject config,
            Logger logger) throws InstantiationException, IllegalAccessException {

        // Goes through the class overload taking DeploymentOptions, which creates the instance.
        startVerticle(vertx, startFuture, clazz,
                new DeploymentOptions().setConfig(config),
                logger);
    }

    public static void startVerticle(
            Vertx vertx,
            Future<Void> startFuture,
            AbstractVerticle verticle,
            JsonObject config,
            Logger logger) {

        startVerticle(vertx, startFuture, verticle,
                new DeploymentOptions().setConfig(config),
                logger);
    }

    public static void startVerticle(
            Vertx vertx,
            Future<Void> startFuture,
            Class<? extends AbstractVerticle> clazz,
            DeploymentOptions options,
            Logger logger) throws InstantiationException, IllegalAccessException {

        // newInstance needs an accessible no-argument constructor; otherwise it throws the
        // declared checked exceptions before anything is deployed.
        startVerticle(vertx, startFuture, clazz.newInstance(), options, logger);
    }

}
