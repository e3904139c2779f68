/*
 * Checks how PositionSingleLineFormatter renders a Position: the set fields, here symbol, quantity
 * and timestamp, joined by ':' by default or by the separator passed to the constructor, and an
 * empty string when no field is set.
 */
package demo.globaldata.positionservice.formatters;

import com.google.protobuf.Timestamp;
import com.landarex.nyctdc.proto.Position;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class PositionSingleLineFormatterTest {

    @Test
    public void setFieldsAreJoinedOnOneLine() {
        Position position = Position.newBuilder().setSymbol("AAPL").setQuantity(5)
                .setMdts(Timestamp.newBuilder().setSeconds(7)).build();

        // The timestamp appears in protobuf text form, "seconds: 7", with its unset nanos left
        // out.
        assertEquals("AAPL:5:seconds: 7,", new PositionSingleLineFormatter().apply(position));
        assertEquals("AAPL,5,seconds: 7,", new PositionSingleLineFormatter(',').apply(position));
        assertEquals("", new PositionSingleLineFormatter().apply(Position.getDefaultInstance()));
    }
}
