/*
 * Counts incoming region positions per region and per symbol, and reports the totals as a
 * GlobalStatistics snapshot. processPosition is the write path: it bumps shared atomic counters,
 * and getStatistics reads them without locking, so a snapshot can be taken while updates are still
 * arriving. The set of region counters is fixed at construction, while a symbol counter is created
 * the first time its symbol is seen.
 */
package demo.globaldata.positionservice.statistics;

import com.google.protobuf.Timestamp;
import com.google.protobuf.util.Timestamps;
import com.landarex.nyctdc.proto.Position;

import demo.globaldata.GlobalStatistics;
import demo.globaldata.PositionsStatistics;
import demo.globaldata.RegionPosition;
import demo.globaldata.positionservice.Constants;
import demo.globaldata.util.TimeUtil;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GlobalPositionStatisticsCalculator {
    private static final Logger logger = LoggerFactory.getLogger(GlobalPositionStatisticsCalculator.class);

    /**
     * Wall-clock millis of the last update that reached a symbol counter. It stays 0 until then,
     * so before any position is processed the reported cdts is the epoch.
     */
    private final AtomicLong mdts = new AtomicLong();

    private final Timestamp startTs = TimeUtil.currentTimestamp();

    /**
     * Only regions listed in Constants.REGIONS get a counter, so updates from any other region
     * never appear in the totals.
     */
    private final ConcurrentHashMap<String,AtomicLong> regionalUpdates = new ConcurrentHashMap<>(4);

    private final ConcurrentHashMap<String,AtomicLong> positionUpdates = new ConcurrentHashMap<>();

    public GlobalPositionStatisticsCalculator() {
        Constants.REGIONS.forEach(
                r -> regionalUpdates.put(r, new AtomicLong())
        );
    }

    public void processPosition(@NotNull RegionPosition position) {
        Objects.requireNonNull(position);
        AtomicLong regionUpdateCounter = regionalUpdates.get(position.getRegion());
        // The region is counted before the position is checked, so an update without a position
        // still adds to the total updates.
        if( null != regionUpdateCounter) {
            regionUpdateCounter.incrementAndGet();
        }
        final Position pos = position.getPosition();
        if(null == pos) {
            logger.warn("Position object on RegionPostition was null. {}", position);
            return;
        }
        final String symbol = pos.getSymbol();
        // Creates the symbol's counter the first time the symbol is seen. The size of this map is
        // the number of distinct symbols that getStatistics reports.
        final AtomicLong symbolUpdateCounter = positionUpdates.computeIfAbsent(symbol, s -> new AtomicLong(0));
        if(null == symbolUpdateCounter) {
            logger.error("putIfAbsent return null for symbol {}",symbol);
            return;
        }
        symbolUpdateCounter.incrementAndGet();
        mdts.set(System.currentTimeMillis());
    }



    public GlobalStatistics getStatistics() {
        // Sums all regional counters; for example, counts of 3 and 5 give 8. The threshold of 10
        // lets a map this small reduce sequentially.
        final long totalUpdates = regionalUpdates.reduceValuesToLong(
                10,
                atomicLong -> atomicLong.get(),
                0,
                (t,v) -> t + v
        );
        return GlobalStatistics.newBuilder().setCdts(
                TimeUtil.currentTimestamp()
        ).setStatistics(
                PositionsStatistics.newBuilder()
                        .setTotalPositions(positionUpdates.size())
                        .setTotalUpdates(totalUpdates)
                        .setCdts(Timestamps.fromMillis(mdts.get()))
                        .setUptime(TimeUtil.elapsed(startTs))
        ).build();
    }

}
