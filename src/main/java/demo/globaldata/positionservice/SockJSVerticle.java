package demo.globaldata.positionservice;

import demo.globaldata.util.ConfigUtil;

import io.vertx.core.AbstractVerticle;
import io.vertx.core.Context;
import io.vertx.core.Future;
import io.vertx.core.Vertx;
import io.vertx.core.http.HttpMethod;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.handler.CorsHandler;
import io.vertx.ext.web.handler.sockjs.BridgeOptions;
import io.vertx.ext.web.handler.sockjs.PermittedOptions;
import io.vertx.ext.web.handler.sockjs.SockJSHandler;

import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SockJSVerticle extends AbstractVerticle {

    private static final Logger logger = LoggerFactory.getLogger(SockJSVerticle.class);

    /**
     * Two addresses per entry of Constants.REGIONS, position then statistics, followed by the
     * global statistics address; three regions give seven topics.
     */
    private final List<String> topics;
    private int port = Constants.DEFAULT_SOCKJS_PORT;
    private Router router;


    public SockJSVerticle() {
        this.topics = new LinkedList<>();

        Constants.REGIONS.forEach(r -> {
            topics.add(String.format(Constants.GRPC_POSITION_REGIONAL_STRING, r));
            topics.add(String.format(Constants.GRPC_POSITION_STATISTICS_STRING, r));
        });
        topics.add(Constants.GLOBAL_POSITION_STATISTICS);
    }

    @Override
    public void init(Vertx vertx, Context context) {
        super.init(vertx, context);
        // Runs in init so the port is settled before start binds the server.
        port = ConfigUtil.getInteger(config(), getClass(), Constants.KEY_SOCKJS_PORT, logger, port);
        logger.info("SockJS configured on port {}", port);
    }

    @Override
    public void start(Future<Void> startFuture) {
        // configureCors must come first: it creates the router that configureSockJs routes onto,
        // and handlers on the router run in the order they were added.
        configureCors();
        configureSockJs();

        try {
            // The future completes once handlers are set up; listen in configureSockJs has no
            // result handler, so the outcome of the bind is not reported here.
            startFuture.complete();
        } catch (Exception e) {
            startFuture.fail(e);
            throw e;
        }
    }

    /**
     * Creates the bridge's router with the CORS handler first, so it runs before the SockJS
     * handler that configureSockJs adds.
     */
    private void configureCors() {
        router = Router.router(vertx);

        CorsHandler handler = CorsHandler.create("*");
        handler.allowedMethod(HttpMethod.GET);
        handler.allowedMethod(HttpMethod.POST);
        handler.allowedMethod(HttpMethod.PUT);
        handler.allowedMethod(HttpMethod.DELETE);
        handler.allowedHeader("Access-Control-Allow-Method");
        handler.allowedHeader("Access-Control-Allow-Origin");
        handler.allowedHeader("Access-Control-Allow-Credentials");
        handler.allowedHeader("Content-Type");

        router.route().handler(handler);
    }

    private void configureSockJs() {
        logger.info("Setting up SOCKJS with Topics: {}", topics);
        BridgeOptions options = new BridgeOptions();
        // only outbound traffic to the known topics is bridged to clients
        topics.forEach(t -> options.addOutboundPermitted(new PermittedOptions().setAddress(t)));
        // No inbound addresses are permitted, so messages that clients send into the bridge are
        // refused.
        SockJSHandler handler = SockJSHandler.create(vertx).bridge(options);
        router.route("/eventbus/*").handler(handler);
        vertx.createHttpServer().requestHandler(router::accept).listen(port);
    }

    public static void main(String[] args) throws InterruptedException {
        Vertx vertx = Vertx.vertx();
        vertx.deployVerticle(new SockJSVerticle());
    }
}
