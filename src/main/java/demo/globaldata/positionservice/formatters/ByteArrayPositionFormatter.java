/*
 * Serializes a Position to its protobuf binary encoding and throws on null. It is the default
 * formatter of VertxEventBusRawPositionHandler.
 */
package demo.globaldata.positionservice.formatters;

import com.landarex.nyctdc.proto.Position;

import java.util.Objects;
import java.util.function.Function;

public class ByteArrayPositionFormatter implements Function<Position,byte[]> {
    @Override
    public byte[] apply(Position position) {
        Objects.requireNonNull(position);
        return position.toByteArray();
    }
}
