/*
 * Emits a trace-level JSON record of how long a labelled operation took, using a logger named
 * after the given class. The record is built only when trace is enabled, so callers pay little
 * when tracing is off.
 */
package demo.globaldata.util;

import io.vertx.core.json.JsonObject;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogUtil {
    private LogUtil(){}


    public static void logElapsedTime(
            String label,
            long elapsedTime,
            TimeUnit timeUnit,
            Class clazz,
            Iterator<ImmutablePair<String, Object>> data
    ) {
        final Logger logger = LoggerFactory.getLogger(clazz);
        if(logger.isTraceEnabled()) {
            // The elapsed time is converted to microseconds with truncation: 3 ms becomes 3000,
            // and 1500 ns becomes 1.
            final JsonObject jsonObject = new JsonObject().put(
                    "header",
                    new JsonObject().put(
                            "object_type",
                            "elapsed_time"
                    ).put(
                            "class",
                            clazz.getName()
                    ).put(
                            "cdts",
                            System.currentTimeMillis()
                    )
            ).put(
                    "label",
                    label
            ).put(
                    "elapsed_time_micros",
                    TimeUnit.MICROSECONDS.convert(elapsedTime, timeUnit)
            );
            if (null != data) {
                // Extra pairs are added at the top level after header, label and
                // elapsed_time_micros, so a pair using one of those keys replaces it. The iterator
                // is consumed by this call.
                data.forEachRemaining(pair -> jsonObject.put(pair.getKey(), pair.getValue()));
            }
            logger.trace(jsonObject.encode());
        }
    }
}
