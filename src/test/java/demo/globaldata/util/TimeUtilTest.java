/*
 * Checks that TimeUtil.elapsed returns a valid protobuf Duration, whose seconds and nanos share
 * one sign, for both past and future timestamps.
 */
package demo.globaldata.util;

import com.google.protobuf.Duration;
import com.google.protobuf.Timestamp;
import com.google.protobuf.util.Durations;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class TimeUtilTest {

    @Test
    public void elapsedSecondsAndNanosKeepOneSign() {
        long nowSeconds = TimeUtil.currentTimestamp().getSeconds();

        // With now at N s plus n ns, this is N - 2 s plus 999,999,999 ns, so elapsed normalizes to
        // about 1 s and n + 1 ns: seconds at least 1, nanos not negative.
        Duration past = TimeUtil.elapsed(Timestamp.newBuilder().setSeconds(nowSeconds - 2).setNanos(999_999_999).build());
        assertTrue(past.toString(), Durations.isValid(past) && past.getSeconds() >= 1 && past.getNanos() >= 0);

        // A timestamp 3 s ahead gives a negative duration of just under 3 s, so both fields must
        // be zero or negative.
        Duration future = TimeUtil.elapsed(Timestamp.newBuilder().setSeconds(nowSeconds + 3).build());
        assertTrue(future.toString(), Durations.isValid(future) && future.getSeconds() <= -1 && future.getNanos() <= 0);
    }
}
