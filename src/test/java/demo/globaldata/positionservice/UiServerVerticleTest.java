/*
 * Deploys UiServerVerticle on a free port and fetches its root page over HTTP, checking that it is
 * served with status 200 and that its text names both the bridge's websocket path and the
 * GLOBAL_POSITION_STATS address.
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

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class UiServerVerticleTest {

    /**
     * Created per test instance and closed after the test, which also undeploys the verticle.
     */
    private final Vertx vertx = Vertx.vertx();

    @After
    public void close() throws Exception {
        TestSupport.<Void>await(vertx::close);
    }

    @Test(timeout = 30_000)
    public void servesThePageOfTheBridgedAddresses() throws Exception {
        int port = TestSupport.freePort();
        // as UiServerVerticle's main configures it
        JsonObject config = new JsonObject().put("UiServerVerticle", new JsonObject().put("staticWebPort", port));
        // Returns once the deployment handler has been called; the deployment id is not kept.
        TestSupport.<String>await(h -> vertx.deployVerticle(new UiServerVerticle(), new DeploymentOptions().setConfig(config), h));

        HttpResponse<String> page = TestSupport.sendWhenListening(HttpClient.newHttpClient(),
                HttpRequest.newBuilder(URI.create("http://localhost:" + port + "/")).build());
        assertEquals(200, page.statusCode());
        // Both checks only look for the strings anywhere in the body, not at how the page uses
        // them.
        assertTrue(page.body().contains("/eventbus/websocket"));
        assertTrue(page.body().contains("GLOBAL_POSITION_STATS"));
    }
}
