/*
 * Logs each received Position at debug level as one line, prefixed with the current epoch
 * milliseconds. The text comes from a formatter that defaults to PositionSingleLineFormatter. The
 * client registers this handler when position logging is enabled.
 */
package demo.globaldata.positionservice.client.handlers;

import com.google.protobuf.GeneratedMessageV3;
import com.landarex.nyctdc.proto.Position;

import demo.globaldata.positionservice.formatters.PositionSingleLineFormatter;

import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.validation.constraints.NotNull;

import org.slf4j.Logger;

public class Slf4jLoggerHandler implements Consumer<Position> {
    private final Logger logger;
    private final Function<GeneratedMessageV3,String> formatter;

    public Slf4jLoggerHandler(Logger logger) {
        this(logger, new PositionSingleLineFormatter());
    }

    public Slf4jLoggerHandler(Logger logger, Function<GeneratedMessageV3,String> formatter) {
        Objects.requireNonNull(logger);
        Objects.requireNonNull(formatter);

        this.logger=logger;
        this.formatter=formatter;
    }

    @Override
    public void accept(@NotNull Position position) {
        // A null position is logged as a warning and skipped, so it never reaches the formatter;
        // the default formatter throws on null.
        if(null==position) {
            logger.warn("received null position, ignoring");
            return;
        }
        // The formatter runs even when debug logging is off, because its result is computed before
        // debug() is called.
        logger.debug("[{}] Received: {}",
                System.currentTimeMillis(),
                this.formatter.apply(position));
    }
}
