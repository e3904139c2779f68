/*
 * Provides helpers that stamp the current time as a protobuf Timestamp at millisecond precision
 * and measure the Duration elapsed since such a stamp.
 */
package demo.globaldata.util;

import com.google.protobuf.Duration;
import com.google.protobuf.Timestamp;
import com.google.protobuf.util.Timestamps;

public class TimeUtil {
    private TimeUtil(){}
    public static Timestamp currentTimestamp() {
        return Timestamps.fromMillis(System.currentTimeMillis());
    }
    public static Duration elapsed(Timestamp startTime) {
        final Timestamp now = currentTimestamp();
        long seconds = now.getSeconds() - startTime.getSeconds();
        int nanos = now.getNanos() - startTime.getNanos();
        // keep seconds and nanos with the same sign
        if (seconds < 0 && nanos > 0) {
            seconds += 1;
            nanos -= 1_000_000_000;
        } else if (seconds > 0 && nanos < 0) {
            // Borrows one second so that both fields share a sign. For example, start 5.900s and
            // now 7.100s give 2s and -800,000,000 ns, normalised to 1s and 200,000,000 ns.
            seconds -= 1;
            nanos += 1_000_000_000;
        }
        return Duration.newBuilder().setSeconds(seconds).setNanos(nanos).build();
    }

}
