package demo.globaldata;

import demo.globaldata.db.DBVerticle;
import demo.globaldata.handlers.UserHandler;
import demo.globaldata.positionservice.Constants;
import demo.globaldata.positionservice.GlobalStatisticsEventBusPublisherVerticle;
import demo.globaldata.positionservice.RegionVerticle;
import demo.globaldata.positionservice.SockJSVerticle;
import demo.globaldata.positionservice.UiServerVerticle;
import demo.globaldata.positionservice.VerticleHelper;

import io.reactivex.Observable;
import io.vertx.core.AbstractVerticle;
import io.vertx.core.Context;
import io.vertx.core.DeploymentOptions;
import io.vertx.core.Future;
import io.vertx.core.Vertx;
import io.vertx.core.buffer.Buffer;
import io.vertx.core.json.JsonObject;
import io.vertx.ext.auth.KeyStoreOptions;
import io.vertx.ext.auth.jwt.JWTAuth;
import io.vertx.ext.auth.jwt.JWTAuthOptions;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.handler.BodyHandler;
import io.vertx.ext.web.handler.JWTAuthHandler;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MainVerticle extends AbstractVerticle {
    private static final Logger logger = LoggerFactory.getLogger(MainVerticle.class);

    @Override
    public void init(Vertx vertx, Context context) {
        super.init(vertx, context);
    }

    @Override
    public void start(Future<Void> startFuture) throws Exception {

        logger.info("Starting verticles");

        try {
            // Each verticle gets this verticle's config(), so a file given to main with -conf
            // reaches all of them. The four RegionVerticle lines pass ready-made instances rather
            // than classes, one per region constant.
            VerticleHelper.startVerticle(vertx, startFuture, SockJSVerticle.class, config(), logger);
            VerticleHelper.startVerticle(vertx, startFuture, UiServerVerticle.class, config(), logger);
            VerticleHelper.startVerticle(vertx, startFuture, new RegionVerticle(Constants.REGION_US_EAST), config(), logger);
            VerticleHelper.startVerticle(vertx, startFuture, new RegionVerticle(Constants.REGION_EMEA), config(), logger);
            VerticleHelper.startVerticle(vertx, startFuture, new RegionVerticle(Constants.REGION_ASIA), config(), logger);
            VerticleHelper.startVerticle(vertx, startFuture, new RegionVerticle(Constants.REGION_AUSTRALIA), config(), logger);
            VerticleHelper.startVerticle(vertx, startFuture, GlobalStatisticsEventBusPublisherVerticle.class, config(), logger);
            VerticleHelper.startVerticle(vertx, startFuture, DBVerticle.class, config(), logger);

            // Completion is signalled once every startVerticle call has returned without throwing,
            // which is before the router and HTTP server below are set up.
            startFuture.complete();
        } catch (Exception e) {
            // On an exception the start future is failed and the exception rethrown, so the user
            // API routes and the HTTP server are never created.
            startFuture.fail(e);
            throw e;
        }

        // create user handlers
        UserHandler userHandler = new UserHandler(vertx);

        // setup jwt support
        JWTAuthOptions config = new JWTAuthOptions()
                .setKeyStore(new KeyStoreOptions()
                        .setPath("keystore.jceks")
                        .setPassword(System.getenv().getOrDefault("JWT_KEYSTORE_PASSWORD", "secret")));

        // The JWT provider reads its keys from the keystore.jceks file with the password given
        // above, taken from JWT_KEYSTORE_PASSWORD when it is set.
        JWTAuth provider = JWTAuth.create(vertx, config);

        // Routes run in the order they are registered, so the body handler and the JWT check come
        // before every API route that matches the same request.
        Router router = Router.router(vertx);

        // a body handler is mandatory
        router.route().handler(BodyHandler.create());

        // protected API
        router.route("/api/*").handler(JWTAuthHandler.create(provider, "/api/v1/auth"));

        // restful API
        router.post("/api/v1/auth").handler(userHandler::handleAuthUser);
        // Add, replace and delete all use the bare collection path, so the user they act on is not
        // taken from a path parameter.
        router.post("/api/v1/users").handler(userHandler::handleAddUser);
        router.delete("/api/v1/users").handler(userHandler::handleDeleteUser);
        // ":userID" is a path parameter, so GET /api/v1/users/42 reaches handleGetUser with userID
        // 42, while GET /api/v1/users with no id matches the list route below.
        router.get("/api/v1/users/:userID").handler(userHandler::handleGetUser);
        router.get("/api/v1/users").handler(userHandler::handleGetAllUsers);
        router.put("/api/v1/users").handler(userHandler::handleUpdateUser);

        // start a http server using the router as request handler
        vertx.createHttpServer()
                .requestHandler(router::accept)
                .listen(8080);
    }

    public static void main(String[] args) throws InterruptedException {
        Vertx vertx = Vertx.vertx();

        logger.info("Starting main verticle");

        // Only the form "-conf <path>" as the first two arguments is recognised. Any other
        // arguments, including "-conf" alone, fall through to a deployment with no config; for
        // example {"-conf", "app.json"} loads app.json.
        if (null != args && args.length >= 2 && "-conf".equals(args[0])) {
            // The file is read while blocking the main thread, then parsed as a JSON object. Text
            // that is not a JSON object makes the JsonObject constructor throw, which ends main
            // before anything is deployed.
            Buffer configBuffer = vertx.fileSystem().readFileBlocking(args[1]);
            if (null != configBuffer) {
                JsonObject configObj = new JsonObject(configBuffer.toString());
                vertx.deployVerticle(new MainVerticle(), new DeploymentOptions().setConfig(configObj));
            } else {
                System.err.println("Error reading config file " + args[1]);
            }
        } else {
            vertx.deployVerticle(new MainVerticle());
        }
    }

    private static void test() {
        List<Long> e = Arrays.asList(2L, 4L, 6L, 8L, 10L);
        List<Long> o = Arrays.asList(1L, 3L, 5L, 7L, 9L);

        Observable<Long> evens = Observable.fromIterable(e);
        Observable<Long> odds = Observable.fromIterable(o);

        final AtomicLong totalCount = new AtomicLong();

        odds.takeLast(1).takeLast(1).subscribe(System.out::println);
        Observable<Bucket> combined = Observable.combineLatest(Arrays.asList(Observable.fromIterable(e), Observable.fromIterable(o)),
                objects -> {
                    long t = totalCount.incrementAndGet();
                    return new Bucket((Long) objects[0], (Long) objects[1], t);
                });

        combined.takeLast(1).subscribe(b -> { System.out.print(b.hashCode()+45); b.print();}  );
        combined.subscribe(b -> b.print());

    }

    static class Bucket {

        final long e;
        final long o;
        private long totalCount = 0;

        Bucket(long e, long o, long t) {
            this.e = e;
            this.o = o;
            this.totalCount = t;
        }

        void print() {
            System.out.println(String.format("[%s] %s and %s, total count: %s", this.hashCode(), e, o, totalCount));
        }

    }
}
