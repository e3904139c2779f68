/*
 * Publishes each received Position to a Vert.x event bus address, as the bytes produced by a
 * formatter. The default formatter is ByteArrayPositionFormatter, which gives the protobuf binary
 * encoding. The event bus is taken from the Vert.x instance once, at construction. The address is
 * validated by setAddress() both in the constructor and on later changes, and accept() uses
 * whatever address is current.
 */
package demo.globaldata.positionservice.client.handlers;

import com.landarex.nyctdc.proto.Position;

import demo.globaldata.positionservice.formatters.ByteArrayPositionFormatter;

import io.vertx.core.Vertx;
import io.vertx.core.eventbus.EventBus;

import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VertxEventBusRawPositionHandler implements Consumer<Position> {
    static private final Logger logger = LoggerFactory.getLogger(VertxEventBusRawPositionHandler.class);
    private final EventBus eventBus;
    /**
     * Not final because setAddress() may replace it; the constructor's call to setAddress() keeps
     * it from ever being blank.
     */
    private String address;
    private final Function<Position,byte[]> formatter;

    public VertxEventBusRawPositionHandler(Vertx vertx, @NotNull String address) {
        this(vertx, address, new ByteArrayPositionFormatter());
    }
    public VertxEventBusRawPositionHandler(Vertx vertx, @NotNull String address, Function<Position,byte[]> formatter) {
        Objects.requireNonNull(vertx);
        Objects.requireNonNull(formatter);
        this.eventBus = vertx.eventBus();
        this.formatter=formatter;
        setAddress(address);
        logger.info("Configured {} for eventbus address: {}", this, address);
    }

    /**
     * Null, empty or whitespace-only addresses throw IllegalArgumentException and leave the old
     * address unchanged.
     */
    public VertxEventBusRawPositionHandler setAddress(@NotNull String address) {
        if(StringUtils.isBlank(address)) {
            throw new IllegalArgumentException("`address` cannot be null or blank");
        }
        this.address = address;
        return this;
    }

    @Override
    public void accept(Position position) {
        if(null==position) {
            logger.warn("received null position, ignoring");
            return;
        }
        // publish() delivers to every handler registered on the address; send() would deliver to
        // only one.
        eventBus.publish(address,
                this.formatter.apply(position)
        );
    }
}
