/*
 * Starts the gRPC position simulator on a free port and streams from it with
 * GrpcPositionServiceClient. The consumer collects positions and throws on the third, which ends
 * the stream and lets the blocking start() return. The test then checks that exactly three
 * arrived, each with account 31f3334 and a non-empty symbol.
 */
package demo.globaldata.positionservice.server.simulator;

import com.landarex.nyctdc.proto.Position;

import demo.globaldata.TestSupport;
import demo.globaldata.positionservice.client.GrpcPositionServiceClient;
import demo.globaldata.positionservice.client.GrpcPositionServiceClientSettings;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class PositionSimulatorServerTest {

    @Test(timeout = 30_000)
    public void clientReceivesSimulatedPositions() throws Exception {
        int port = TestSupport.freePort();
        new PositionSimulatorServer(port).start();

        // A thread-safe list, as the consumer may be called on a client thread rather than the
        // test thread.
        List<Position> received = new CopyOnWriteArrayList<>();
        GrpcPositionServiceClient client = new GrpcPositionServiceClient(
                GrpcPositionServiceClientSettings.SettingsBuilder.newBuilder().setPort(port).build());
        client.addConsumer(p -> {
            received.add(p);
            if (received.size() == 3) {
                // Throwing from the consumer is what stops the stream at three; the count check
                // below fails if any position is added after the throw.
                throw new IllegalStateException("enough positions");
            }
        });

        // blocks until the consumer ends the stream
        client.start();

        assertEquals(3, received.size());
        for (Position p : received) {
            assertEquals("31f3334", p.getAccount());
            assertFalse(p.getSymbol().isEmpty());
        }
    }
}
