package demo.globaldata.positionservice;

import com.google.protobuf.util.Durations;

import demo.globaldata.GlobalStatistics;
import demo.globaldata.RegionStatistics;
import demo.globaldata.TestSupport;
import demo.globaldata.positionservice.server.simulator.PositionSimulatorServer;

import io.vertx.core.DeploymentOptions;
import io.vertx.core.Vertx;
import io.vertx.core.json.JsonObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Simulator -> RegionVerticle (gRPC client, delayed publisher, statistics) -> global statistics.
 */
public class PositionPipelineTest {

    private final Vertx vertx = Vertx.vertx();

    @After
    public void close() throws Exception {
        TestSupport.<Void>await(vertx::close);
    }

    @Test(timeout = 60_000)
    public void regionAndGlobalStatisticsFollowTheSimulatedPositions() throws Exception {
        int port = TestSupport.freePort();
        new PositionSimulatorServer(port).start();

        List<RegionStatistics> regional = new CopyOnWriteArrayList<>();
        List<GlobalStatistics> global = new CopyOnWriteArrayList<>();
        vertx.eventBus().<byte[]>consumer("POSITION_STATS_EMEA", m -> regional.add(parse(RegionStatistics.parser(), m.body())));
        vertx.eventBus().<byte[]>consumer("GLOBAL_POSITION_STATS", m -> global.add(parse(GlobalStatistics.parser(), m.body())));

        JsonObject config = new JsonObject().put("EMEA", new JsonObject()
                .put("GrpcPositionServiceClientVerticle", new JsonObject().put("grpcPort", port))
                .put("DelayedRegionalPositionEventBusPublisherVerticle", new JsonObject()
                        .put("publishDelayMinMilliseconds", 200).put("publishDelayMaxMilliseconds", 201)));
        TestSupport.<String>await(h -> vertx.deployVerticle(new RegionVerticle("EMEA"), new DeploymentOptions().setConfig(config), h));
        TestSupport.<String>await(h -> vertx.deployVerticle(new GlobalStatisticsEventBusPublisherVerticle(), h));

        while (regional.size() < 3 || global.isEmpty() || global.get(global.size() - 1).getStatistics().getTotalUpdates() == 0) {
            Thread.sleep(100);
        }

        for (int i = 0; i < 3; i++) {
            assertEquals(i + 1, regional.get(i).getStatistics().getTotalUpdates());
            // the delayed publisher holds each position for 200 ms before it is stamped
            assertTrue(Durations.toMillis(regional.get(i).getStatistics().getLatency()) >= 200);
        }
        assertTrue(global.get(global.size() - 1).getStatistics().getTotalPositions() >= 1);
    }

    @Test(timeout = 60_000)
    public void aClientThatCannotReachTheSimulatorFailsToDeploy() throws Exception {
        JsonObject config = new JsonObject().put("GrpcPositionServiceClientVerticle",
                new JsonObject().put("grpcPort", TestSupport.freePort()));
        try {
            TestSupport.<String>await(h -> vertx.deployVerticle(new GrpcPositionServiceClientVerticle("EMEA"),
                    new DeploymentOptions().setConfig(config).setWorker(true), h));
            fail("deployed with no simulator to stream from");
        } catch (ExecutionException expected) {
            // the stream failed before a position arrived
        }
    }

    private static <T> T parse(com.google.protobuf.Parser<T> parser, byte[] body) {
        try {
            return parser.parseFrom(body);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
