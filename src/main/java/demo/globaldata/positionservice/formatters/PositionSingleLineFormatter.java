/*
 * Renders a protobuf message as one text line: the values of its set fields, joined by a delimiter
 * that defaults to ':'.
 */
package demo.globaldata.positionservice.formatters;

import com.google.protobuf.GeneratedMessageV3;

import java.util.Objects;
import java.util.function.Function;

public class PositionSingleLineFormatter implements Function<GeneratedMessageV3, String> {
    public static final char DEFAULT_DELIMETER = ':';
    private final char delim;

    public PositionSingleLineFormatter(){
        this(DEFAULT_DELIMETER);
    }

    public PositionSingleLineFormatter(char delimeter){
        this.delim=delimeter;
    }

    @Override
    public String apply(GeneratedMessageV3 position) {
        Objects.requireNonNull(position);
        StringBuilder sb = new StringBuilder();

        // getAllFields() holds only set fields, ordered by field number, so unset fields leave no
        // empty slot. For example, values 1 and 2 build "1:2:" here.
        position.getAllFields().forEach((f, d) -> sb.append(d.toString()).append(this.delim));
        // The trailing delimiter is trimmed only when something was appended, so a message with no
        // set fields yields "". A nested message value prints across several lines, which the
        // replace below folds into commas.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        // Replace newlines with commas
        return sb.toString().replace('\r', ',').replace('\n', ',');

    }
}
