package demo.globaldata;

import com.google.protobuf.Duration;
import com.google.protobuf.DurationOrBuilder;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;

/**
 * Read access to a positions statistics message, shared by the message and its builder.
 */
public interface PositionsStatisticsOrBuilder extends
        MessageOrBuilder {

    /**
     * <pre>
     *create timestamp
     * </pre>
     */
    boolean hasCdts();

    /**
     * <pre>
     *create timestamp
     * </pre>
     */
    Timestamp getCdts();

    /**
     * <pre>
     *create timestamp
     * </pre>
     */
    TimestampOrBuilder getCdtsOrBuilder();

    /**
     * <pre>
     *total number of positions
     * </pre>
     */
    long getTotalPositions();

    /**
     * <pre>
     *total number of updates received
     * </pre>
     */
    long getTotalUpdates();

    /**
     * Whether the latency field is set; when it is not, getLatency returns the default Duration.
     */
    boolean hasLatency();

    Duration getLatency();

    DurationOrBuilder getLatencyOrBuilder();

    /**
     * <pre>
     *average latency
     * </pre>
     */
    boolean hasAverageLatency();

    /**
     * <pre>
     *average latency
     * </pre>
     */
    Duration getAverageLatency();

    /**
     * <pre>
     *average latency
     * </pre>
     */
    DurationOrBuilder getAverageLatencyOrBuilder();

    /**
     * Whether the max latency field is set; when it is not, getMaxLatency returns the default
     * Duration.
     */
    boolean hasMaxLatency();

    Duration getMaxLatency();

    DurationOrBuilder getMaxLatencyOrBuilder();

    /**
     * <pre>
     *time since the server is running
     * </pre>
     */
    boolean hasUptime();

    /**
     * <pre>
     *time since the server is running
     * </pre>
     */
    Duration getUptime();

    /**
     * <pre>
     *time since the server is running
     * </pre>
     */
    DurationOrBuilder getUptimeOrBuilder();

    /**
     * <pre>
     *number of updates in the last minute
     * </pre>
     */
    int getUpdatesLastMinute();

    /**
     * Number of updates in the last hour; reads as zero when unset, like the other scalar
     * counters.
     */
    int getUpdatesLastHour();
}
