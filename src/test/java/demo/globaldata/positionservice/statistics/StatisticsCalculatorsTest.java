/*
 * Feeds RegionPosition updates straight into the regional and global statistics calculators and
 * checks the PositionsStatistics they produce. Every position carries the same market-data
 * timestamp, 10,000 ms, so the latency of each update is its receipt time minus 10,000 ms. The
 * regional calculator publishes a RegionStatistics through the consumer given to its constructor;
 * the global one is read back with getStatistics().
 */
package demo.globaldata.positionservice.statistics;

import com.google.protobuf.Timestamp;
import com.google.protobuf.util.Durations;
import com.google.protobuf.util.Timestamps;
import com.landarex.nyctdc.proto.Position;

import demo.globaldata.PositionsStatistics;
import demo.globaldata.RegionPosition;
import demo.globaldata.RegionStatistics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class StatisticsCalculatorsTest {

    private static final Timestamp MDTS = Timestamps.fromMillis(10_000);

    @Test
    public void regionalStatisticsMeasureLatencyFromMdtsToReceipt() {
        List<RegionStatistics> published = new ArrayList<>();
        PositionStatisticsCalculator calculator = new PositionStatisticsCalculator("EMEA", published::add);

        calculator.processPosition(regionPosition("EMEA", "AAPL"), Timestamps.fromMillis(10_100));
        calculator.processPosition(regionPosition("EMEA", "AAPL"), Timestamps.fromMillis(10_300));
        calculator.processPosition(regionPosition("EMEA", "MSFT"), Timestamps.fromMillis(10_200));

        // One RegionStatistics is published per processed update.
        assertEquals(3, published.size());
        // Latencies are 100, 300 and 200 ms; the last snapshot carries the latest latency (200),
        // the maximum (300), the mean of all three ((100 + 300 + 200) / 3 = 200), two distinct
        // symbols and three updates.
        PositionsStatistics stats = published.get(2).getStatistics();
        // The snapshot's cdts is the receipt time passed to processPosition.
        assertEquals(Timestamps.fromMillis(10_200), published.get(2).getCdts());
        assertEquals(200, Durations.toMillis(stats.getLatency()));
        assertEquals(300, Durations.toMillis(stats.getMaxLatency()));
        assertEquals(200, Durations.toMillis(stats.getAverageLatency()));
        assertEquals(2, stats.getTotalPositions());
        assertEquals(3, stats.getTotalUpdates());
    }

    @Test
    public void anOlderUpdateOfASymbolIsNotKept() {
        PositionStatisticsCalculator calculator = new PositionStatisticsCalculator("EMEA", stats -> { });
        RegionPosition first = regionPosition("EMEA", "AAPL");
        // Only a weak reference to the first Position is held, so it can be collected once nothing
        // else refers to it.
        WeakReference<Position> older = new WeakReference<>(first.getPosition());
        calculator.processPosition(first, Timestamps.fromMillis(10_100));
        // Dropping the local RegionPosition removes the test's own strong path to the first
        // Position, leaving only whatever the calculator keeps.
        first = null;
        calculator.processPosition(regionPosition("EMEA", "AAPL"), Timestamps.fromMillis(10_200));

        // Collection is requested up to ten times, since System.gc() is only a hint; the loop
        // stops as soon as the reference clears.
        for (int i = 0; i < 10 && older.get() != null; i++) {
            System.gc();
        }
        // A cleared reference shows the second AAPL update replaced the first instead of being
        // stored beside it.
        assertNull(older.get());
    }

    @Test
    public void globalStatisticsCountUpdatesOfListedRegionsOnly() {
        GlobalPositionStatisticsCalculator calculator = new GlobalPositionStatisticsCalculator();

        calculator.processPosition(regionPosition("EMEA", "AAPL"));
        calculator.processPosition(regionPosition("Asia", "AAPL"));
        // Only the EMEA and Asia updates are counted; the Mars update is left out.
        calculator.processPosition(regionPosition("Mars", "MSFT"));

        PositionsStatistics stats = calculator.getStatistics().getStatistics();
        assertEquals(2, stats.getTotalUpdates());
        assertEquals(2, stats.getTotalPositions());
    }

    /**
     * Builds an update with the shared MDTS; the receipt time is not part of it, since the
     * regional calculator takes it as a separate argument.
     */
    private static RegionPosition regionPosition(String region, String symbol) {
        return RegionPosition.newBuilder()
                .setRegion(region)
                .setPosition(Position.newBuilder().setSymbol(symbol).setMdts(MDTS))
                .build();
    }
}
