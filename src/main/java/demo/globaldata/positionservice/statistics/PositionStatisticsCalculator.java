/*
 * Keeps running latency and volume statistics for one region and pushes a fresh RegionStatistics
 * message to a callback on every position update. Each call to processPosition stores the position
 * as the latest one for its symbol. It then measures latency from the position's mdts to the
 * caller-supplied timestamp, folds that into a cumulative summary, and emits the result at once;
 * nothing is buffered or batched.
 */
package demo.globaldata.positionservice.statistics;

import com.google.protobuf.Duration;
import com.google.protobuf.Timestamp;
import com.google.protobuf.util.Durations;
import com.google.protobuf.util.Timestamps;
import com.landarex.nyctdc.proto.Position;

import demo.globaldata.PositionsStatistics;
import demo.globaldata.RegionPosition;
import demo.globaldata.RegionStatistics;
import demo.globaldata.util.TimeUtil;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import org.apache.commons.math3.stat.descriptive.SummaryStatistics;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PositionStatisticsCalculator {
    private static final Logger logger = LoggerFactory.getLogger(PositionStatisticsCalculator.class);

    /**
     * Receives one RegionStatistics per processed update, on the thread that called
     * processPosition.
     */
    private final Consumer<RegionStatistics> callback;

    private final Timestamp startTs = TimeUtil.currentTimestamp();

    private final String region;

    public PositionStatisticsCalculator(String region, Consumer<RegionStatistics> callback) {
        this.callback = callback;
        this. region = region;
    }

    /**
     * Only the latest update is kept per symbol, so memory grows with the number of symbols.
     */
    private final ConcurrentHashMap<String, Position> symbolUpdates = new ConcurrentHashMap<>();

    /**
     * Accumulates every latency in nanoseconds since construction, so max and mean cover the whole
     * uptime rather than a recent window.
     */
    private final SummaryStatistics summaryLatencyStatistics = new SummaryStatistics();

    private volatile long totalNumberOfPositionUpdates = 0;

    public void processPosition(RegionPosition pos, Timestamp ts) {
        processPositionUpdate(pos, ts);
    }

    private void processPositionUpdate(RegionPosition position, Timestamp ts) {
        Objects.requireNonNull(position);
        final Position pos = position.getPosition();
        totalNumberOfPositionUpdates += 1;
        symbolUpdates.put(pos.getSymbol(), pos);
        // number of distinct symbols seen so far
        final int numberOfPositions = symbolUpdates.keySet().size();
        // Latency is ts minus the position's mdts; for example, mdts 10.000s and ts 10.250s give
        // 250,000,000 ns. If mdts is later than ts, the value is negative and still enters the
        // summary.
        final Duration positionLatency = Timestamps.between(pos.getMdts(), ts);
        final long latencyNanos = Durations.toNanos(positionLatency);
        summaryLatencyStatistics.addValue(latencyNanos);
        // SummaryStatistics returns doubles, which are cast to long nanos below, so a mean of
        // 150.5 ns is reported as 150 ns.
        final double maximumLatency = summaryLatencyStatistics.getMax();
        final double averageLatency = summaryLatencyStatistics.getMean();
        // The message carries ts as both the outer and inner cdts. It holds this update's single
        // latency alongside the cumulative max and average, and totals counted since construction.
        final RegionStatistics stats = RegionStatistics.newBuilder().setCdts(
                ts
        ).setStatistics(
                PositionsStatistics.newBuilder()

                        .setCdts(ts)
                        .setMaxLatency(Durations.fromNanos((long)maximumLatency))
                        .setAverageLatency(Durations.fromNanos((long)averageLatency))
                        .setTotalPositions(numberOfPositions)
                        .setTotalUpdates(totalNumberOfPositionUpdates)
                        .setLatency(positionLatency)
                        .setUptime(
                                TimeUtil.elapsed(startTs)
                        ).build()
        ).build();
        // send the message on.
        this.callback.accept(stats);
    }

}
