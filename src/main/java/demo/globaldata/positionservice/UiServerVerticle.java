/*
 * Serves the files of the globaldata-demo-web folder over HTTP on a port read from configuration
 * in init; start sets up the router and server and then completes. The outcome of binding arrives
 * later and is only logged, not passed to the start future.
 */
package demo.globaldata.positionservice;

import demo.globaldata.util.ConfigUtil;

import io.vertx.core.AbstractVerticle;
import io.vertx.core.Context;
import io.vertx.core.DeploymentOptions;
import io.vertx.core.Future;
import io.vertx.core.Vertx;
import io.vertx.core.http.HttpServer;
import io.vertx.core.json.JsonObject;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.handler.StaticHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UiServerVerticle extends AbstractVerticle {

    private static final Logger logger = LoggerFactory.getLogger(UiServerVerticle.class);

    private int staticWebPort = Constants.DEFAULT_STATIC_WEB_PORT;

    @Override
    public void init(Vertx vertx, Context context) {
        super.init(vertx, context);
        staticWebPort = ConfigUtil.getInteger(config(), getClass(), Constants.KEY_STATIC_WEB_PORT, logger, staticWebPort);
        logger.info("Configured  staticWebPort: {}", staticWebPort);
    }

    @Override
    public void start(Future<Void> startFuture) {
        configureStaticWeb();
        try {
            startFuture.complete();
        } catch (Exception e) {
            startFuture.fail(e);
            throw e;
        }
    }

    private void configureStaticWeb() {
        // Every route goes to the static handler, so any request path is looked up under this
        // folder.
        String staticFolder = "globaldata-demo-web";
        Router router = Router.router(vertx);
        router.route().handler(StaticHandler.create(staticFolder));
        HttpServer server = vertx.createHttpServer().requestHandler(router::accept);
        server.listen(staticWebPort, res -> {
            if (res.succeeded()) {
                logger.info("Static file server [{}] started on port: {}", staticFolder, staticWebPort);
            } else {
                logger.error("Static file server [{}] FAILED to start on port: {}", staticFolder, staticWebPort);
            }
        });
    }

    public static void main(String[] args) throws InterruptedException {
        Vertx vertx = Vertx.vertx();
        // The port override is nested under the verticle's simple class name, the same class that
        // init passes to ConfigUtil, so this run listens on 31113 instead of the default.
        DeploymentOptions options = new DeploymentOptions().setConfig(
                new JsonObject().put(UiServerVerticle.class.getSimpleName(),
                        new JsonObject().put(Constants.KEY_STATIC_WEB_PORT, 31113))
        );
        vertx.deployVerticle(new UiServerVerticle(), options);
    }
}
