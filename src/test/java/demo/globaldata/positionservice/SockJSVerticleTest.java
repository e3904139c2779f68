/*
 * Tests SockJSVerticle's event-bus bridge from the outside, as a browser client would: each test
 * deploys the verticle on a free port, then talks to it over plain HTTP or a raw websocket. Frames
 * from the bridge are decoded as JSON and queued, so assertions can wait on them with a timeout.
 * One test checks that registration is refused for an address outside the bridge and allowed for
 * GLOBAL_POSITION_STATS. The other checks the CORS headers the bridge returns on a preflight
 * request.
 */
package demo.globaldata.positionservice;

import demo.globaldata.TestSupport;

import io.vertx.core.DeploymentOptions;
import io.vertx.core.Vertx;
import io.vertx.core.json.JsonObject;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.http.WebSocket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The SockJS event-bus bridge, through its raw websocket endpoint.
 */
public class SockJSVerticleTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own Vertx, which
     * close() shuts down afterwards.
     */
    private final Vertx vertx = Vertx.vertx();
    private final HttpClient http = HttpClient.newHttpClient();
    private int port;

    @Before
    public void deploy() throws Exception {
        // The port is chosen per test and read by the requests built in the tests and in connect,
        // so it must be set before any of them run.
        port = TestSupport.freePort();
        // The verticle reads its port from a block named after its class, here {"SockJSVerticle":
        // {"sockJsPort": port}}.
        JsonObject config = new JsonObject().put("SockJSVerticle", new JsonObject().put("sockJsPort", port));
        // Returns once the deployment handler has been called; the String it receives is the
        // deployment id, which the test does not keep.
        TestSupport.<String>await(h -> vertx.deployVerticle(new SockJSVerticle(), new DeploymentOptions().setConfig(config), h));
    }

    @After
    public void close() throws Exception {
        TestSupport.<Void>await(vertx::close);
    }

    @Test(timeout = 30_000)
    public void clientReceivesBridgedAddressesOnly() throws Exception {
        BlockingQueue<JsonObject> received = new LinkedBlockingQueue<>();
        WebSocket ws = connect(received);

        ws.sendText(new JsonObject().put("type", "register").put("address", "POSITION_UPDATES_RAW_EMEA").encode(), true).get();
        // The bridge answers a refused registration with a frame of type "err" and body
        // "access_denied"; a poll that times out returns null, and the next line then fails the
        // test.
        JsonObject denied = received.poll(10, TimeUnit.SECONDS);
        assertEquals("err", denied.getString("type"));
        assertEquals("access_denied", denied.getString("body"));

        ws.sendText(new JsonObject().put("type", "register").put("address", "GLOBAL_POSITION_STATS").encode(), true).get();
        // Published as a byte array, the body reaches the client Base64-encoded, as the last
        // assertion checks: {1, 2, 3} arrives as "AQID".
        byte[] body = {1, 2, 3};
        // the registration completes asynchronously, so publish until a message gets through
        long timer = vertx.setPeriodic(100, t -> vertx.eventBus().publish("GLOBAL_POSITION_STATS", body));
        JsonObject message = received.poll(10, TimeUnit.SECONDS);
        // Only the first message is taken from the queue; cancelling stops further publishes,
        // though frames already sent may still land in the queue.
        vertx.cancelTimer(timer);
        assertEquals("rec", message.getString("type"));
        assertEquals("GLOBAL_POSITION_STATS", message.getString("address"));
        assertEquals(Base64.getEncoder().encodeToString(body), message.getString("body"));
    }

    /**
     * A browser sends this OPTIONS request before a cross-origin PUT; the bridge must allow any
     * origin and list PUT among its allowed methods.
     */
    @Test(timeout = 30_000)
    public void bridgeAnswersCorsPreflights() throws Exception {
        HttpRequest preflight = HttpRequest.newBuilder(URI.create("http://localhost:" + port + "/eventbus/info"))
                .method("OPTIONS", HttpRequest.BodyPublishers.noBody())
                .header("Origin", "http://example.com")
                .header("Access-Control-Request-Method", "PUT")
                .build();
        HttpResponse<String> response = TestSupport.sendWhenListening(http, preflight);
        // orElse("") turns a missing header into a failed comparison instead of an exception.
        assertEquals("*", response.headers().firstValue("Access-Control-Allow-Origin").orElse(""));
        assertTrue(response.headers().firstValue("Access-Control-Allow-Methods").orElse("").contains("PUT"));
    }

    /**
     * The websocket is opened only after sendWhenListening has returned a response from the info
     * endpoint, so the HTTP server is answering by then; the raw websocket path carries one bridge
     * message per frame.
     */
    private WebSocket connect(BlockingQueue<JsonObject> received) throws Exception {
        TestSupport.sendWhenListening(http, HttpRequest.newBuilder(URI.create("http://localhost:" + port + "/eventbus/info")).build());
        return http.newWebSocketBuilder().buildAsync(URI.create("ws://localhost:" + port + "/eventbus/websocket"), new WebSocket.Listener() {
            @Override
            public CompletionStage<?> onBinary(WebSocket webSocket, ByteBuffer data, boolean last) {
                received.add(new JsonObject(StandardCharsets.UTF_8.decode(data).toString()));
                // The client delivers one more message per request(1); without it no frame after
                // the first would arrive.
                webSocket.request(1);
                // Returning null lets the client reuse the buffer at once, which is fine because
                // it has already been decoded.
                return null;
            }
        }).get(10, TimeUnit.SECONDS);
    }
}
