/*
 * Serializes any protobuf lite message to its binary wire form, throwing NullPointerException on
 * null input instead of returning an empty array.
 */
package demo.globaldata.positionservice.formatters;

import com.google.protobuf.AbstractMessageLite;

import java.util.Objects;
import java.util.function.Function;

/**
 * Formats a {@link AbstractMessageLite} to a byte[]
 */
public class ByteArrayMessageFormatter implements Function<AbstractMessageLite, byte[]> {

    @Override
    public byte[] apply(AbstractMessageLite position) {
        Objects.requireNonNull(position);
        return position.toByteArray();
    }
}
