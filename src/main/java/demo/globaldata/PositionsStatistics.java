/*
 * Holds one immutable set of statistics and converts it to and from the protocol buffer wire
 * format. The set has nine fields: a Timestamp, two unsigned 64-bit counters, four Durations and
 * two unsigned 32-bit counters. Bytes come in through the static parseFrom methods or PARSER,
 * which run the stream-reading constructor. A Builder gathers values, and buildPartial copies them
 * into a new message. A message field counts as present when its reference is non-null, while
 * numeric fields equal to zero count as absent and are left off the wire. The shared
 * DEFAULT_INSTANCE has every field unset and backs newBuilder and getDefaultInstance.
 */
package demo.globaldata;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.DurationOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code uiserver.PositionsStatistics}
 */
public final class PositionsStatistics extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:uiserver.PositionsStatistics)
    PositionsStatisticsOrBuilder {
  // Use PositionsStatistics.newBuilder() to construct.
  private PositionsStatistics(GeneratedMessageV3.Builder<?> builder) {
    // Only Builder.buildPartial calls this. It assigns each of the nine fields on the result right
    // after this returns, so nothing field-specific happens here.
    super(builder);
  }
  /**
   * Sets the four numeric fields to zero and leaves the five message fields null, which means
   * unset. DEFAULT_INSTANCE uses this constructor. The stream-reading constructor also calls it
   * first, so any field missing from the input keeps these values.
   */
  private PositionsStatistics() {
    totalPositions_ = 0L;
    totalUpdates_ = 0L;
    updatesLastMinute_ = 0;
    updatesLastHour_ = 0;
  }

  /**
   * Returns the empty set rather than anything read from input, because the reading constructor
   * skips tags it does not handle. Re-serializing a parsed message therefore writes only fields 1
   * through 9.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads tag/value pairs until tag 0 (end of input) or an end-group tag. It switches on the whole
   * tag value, which is the field number shifted left three bits plus the wire type. Fields may
   * arrive in any order and more than once: a later number overwrites an earlier one, and a
   * repeated message field is merged into the earlier one. Only PARSER.parsePartialFrom reaches
   * this constructor.
   */
  private PositionsStatistics(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 once the input is exhausted, so this case is the normal way out of
          // the loop.
          case 0:
            done = true;
            break;
          default: {
            // Skips any tag not listed below, whether its field number is unknown or a known
            // number arrives with an unexpected wire type. For example, field 2 sent
            // length-delimited arrives as tag 18 and is discarded. skipField returns false only
            // for an end-group tag, which also stops reading.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2 = 10. Tags 34, 42,
          // 50 and 58 decode the same way to fields 4, 5, 6 and 7.
          case 10: {
            Timestamp.Builder subBuilder = null;
            // If cdts already appeared earlier in this stream, its value is moved into a builder
            // so the new occurrence merges into it instead of replacing it. For example, a first
            // occurrence holding only seconds 10 and a second holding only nanos 5 give seconds 10
            // and nanos 5.
            if (cdts_ != null) {
              subBuilder = cdts_.toBuilder();
            }
            cdts_ = input.readMessage(Timestamp.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(cdts_);
              // buildPartial skips the nested message's initialization check while producing the
              // merged value.
              cdts_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 16 is field 2 as a varint: 2 << 3 | 0 = 16. Tags 24, 64 and 72 are fields 3, 8 and
          // 9 in the same way.
          case 16: {

            // The unsigned 64-bit value lands in a signed long, so counts above Long.MAX_VALUE
            // read back as negative. Long.toUnsignedString shows the intended number.
            totalPositions_ = input.readUInt64();
            break;
          }
          case 24: {

            totalUpdates_ = input.readUInt64();
            break;
          }
          case 34: {
            Duration.Builder subBuilder = null;
            if (latency_ != null) {
              subBuilder = latency_.toBuilder();
            }
            latency_ = input.readMessage(Duration.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(latency_);
              latency_ = subBuilder.buildPartial();
            }

            break;
          }
          case 42: {
            Duration.Builder subBuilder = null;
            if (averageLatency_ != null) {
              subBuilder = averageLatency_.toBuilder();
            }
            averageLatency_ = input.readMessage(Duration.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(averageLatency_);
              averageLatency_ = subBuilder.buildPartial();
            }

            break;
          }
          case 50: {
            Duration.Builder subBuilder = null;
            if (maxLatency_ != null) {
              subBuilder = maxLatency_.toBuilder();
            }
            maxLatency_ = input.readMessage(Duration.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(maxLatency_);
              maxLatency_ = subBuilder.buildPartial();
            }

            break;
          }
          case 58: {
            Duration.Builder subBuilder = null;
            if (uptime_ != null) {
              subBuilder = uptime_.toBuilder();
            }
            uptime_ = input.readMessage(Duration.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(uptime_);
              uptime_ = subBuilder.buildPartial();
            }

            break;
          }
          case 64: {

            // The unsigned 32-bit value lands in a signed int, so 4294967295 reads back as -1.
            updatesLastMinute_ = input.readUInt32();
            break;
          }
          case 72: {

            updatesLastHour_ = input.readUInt32();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching the partly filled message lets Builder.mergeFrom(CodedInputStream, ...) keep the
      // fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped so that callers of PARSER see a single exception type,
      // which also carries the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on both success and failure, before the message is returned or attached to an
      // exception.
      makeExtensionsImmutable();
    }
  }
  /**
   * Returns the descriptor kept by GlobalDataUiServerDirectory. The reflection-based Builder
   * methods such as setField and clearField resolve fields through it.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return GlobalDataUiServerDirectory.internal_static_uiserver_PositionsStatistics_descriptor;
  }

  /**
   * ensureFieldAccessorsInitialized ties each descriptor field to the typed accessors of this
   * class and Builder on first use, and returns the same table on later calls.
   */
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return GlobalDataUiServerDirectory.internal_static_uiserver_PositionsStatistics_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            PositionsStatistics.class, PositionsStatistics.Builder.class);
  }

  /**
   * The field-number constants match the tags in the reading constructor (number << 3 plus wire
   * type) and are also mixed into hashCode.
   */
  public static final int CDTS_FIELD_NUMBER = 1;
  private Timestamp cdts_;
  /**
   * <code>.google.protobuf.Timestamp cdts = 1;</code>
   */
  public boolean hasCdts() {
    // A message field is present exactly when its reference is non-null. Within the message, only
    // the reading constructor and Builder.buildPartial assign cdts_.
    return cdts_ != null;
  }
  /**
   * <code>.google.protobuf.Timestamp cdts = 1;</code>
   */
  public Timestamp getCdts() {
    // Never returns null. An unset field reads as the default Timestamp, so only hasCdts tells an
    // unset field from a stored zero timestamp.
    return cdts_ == null ? Timestamp.getDefaultInstance() : cdts_;
  }
  /**
   * <code>.google.protobuf.Timestamp cdts = 1;</code>
   */
  public TimestampOrBuilder getCdtsOrBuilder() {
    return getCdts();
  }

  public static final int TOTAL_POSITIONS_FIELD_NUMBER = 2;
  /**
   * This field has no presence: zero and unset mean the same thing, so there is no
   * hasTotalPositions.
   */
  private long totalPositions_;
  /**
   * <code>uint64 total_positions = 2;</code>
   */
  public long getTotalPositions() {
    return totalPositions_;
  }

  public static final int TOTAL_UPDATES_FIELD_NUMBER = 3;
  private long totalUpdates_;
  /**
   * <code>uint64 total_updates = 3;</code>
   */
  public long getTotalUpdates() {
    return totalUpdates_;
  }

  public static final int LATENCY_FIELD_NUMBER = 4;
  private Duration latency_;
  /**
   * <code>.google.protobuf.Duration latency = 4;</code>
   */
  public boolean hasLatency() {
    return latency_ != null;
  }
  /**
   * <code>.google.protobuf.Duration latency = 4;</code>
   */
  public Duration getLatency() {
    return latency_ == null ? Duration.getDefaultInstance() : latency_;
  }
  /**
   * <code>.google.protobuf.Duration latency = 4;</code>
   */
  public DurationOrBuilder getLatencyOrBuilder() {
    return getLatency();
  }

  public static final int AVERAGE_LATENCY_FIELD_NUMBER = 5;
  private Duration averageLatency_;
  /**
   * <code>.google.protobuf.Duration average_latency = 5;</code>
   */
  public boolean hasAverageLatency() {
    return averageLatency_ != null;
  }
  /**
   * <code>.google.protobuf.Duration average_latency = 5;</code>
   */
  public Duration getAverageLatency() {
    return averageLatency_ == null ? Duration.getDefaultInstance() : averageLatency_;
  }
  /**
   * <code>.google.protobuf.Duration average_latency = 5;</code>
   */
  public DurationOrBuilder getAverageLatencyOrBuilder() {
    return getAverageLatency();
  }

  public static final int MAX_LATENCY_FIELD_NUMBER = 6;
  private Duration maxLatency_;
  /**
   * <code>.google.protobuf.Duration max_latency = 6;</code>
   */
  public boolean hasMaxLatency() {
    return maxLatency_ != null;
  }
  /**
   * <code>.google.protobuf.Duration max_latency = 6;</code>
   */
  public Duration getMaxLatency() {
    return maxLatency_ == null ? Duration.getDefaultInstance() : maxLatency_;
  }
  /**
   * <code>.google.protobuf.Duration max_latency = 6;</code>
   */
  public DurationOrBuilder getMaxLatencyOrBuilder() {
    return getMaxLatency();
  }

  public static final int UPTIME_FIELD_NUMBER = 7;
  private Duration uptime_;
  /**
   * <code>.google.protobuf.Duration uptime = 7;</code>
   */
  public boolean hasUptime() {
    return uptime_ != null;
  }
  /**
   * <code>.google.protobuf.Duration uptime = 7;</code>
   */
  public Duration getUptime() {
    return uptime_ == null ? Duration.getDefaultInstance() : uptime_;
  }
  /**
   * <code>.google.protobuf.Duration uptime = 7;</code>
   */
  public DurationOrBuilder getUptimeOrBuilder() {
    return getUptime();
  }

  public static final int UPDATES_LAST_MINUTE_FIELD_NUMBER = 8;
  /**
   * Holds an unsigned 32-bit value in a signed int, so values above Integer.MAX_VALUE appear
   * negative. updatesLastHour_ below works the same way.
   */
  private int updatesLastMinute_;
  /**
   * <code>uint32 updates_last_minute = 8;</code>
   */
  public int getUpdatesLastMinute() {
    return updatesLastMinute_;
  }

  public static final int UPDATES_LAST_HOUR_FIELD_NUMBER = 9;
  private int updatesLastHour_;
  /**
   * <code>uint32 updates_last_hour = 9;</code>
   */
  public int getUpdatesLastHour() {
    return updatesLastHour_;
  }

  /**
   * -1 means not yet checked and 1 means initialized. Nothing here ever stores 0, so isInitialized
   * always ends up returning true.
   */
  private byte memoizedIsInitialized = -1;
  private static final long serialVersionUID = 0L;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // There are no required fields to check, so the first call records success for every later
    // call.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes the fields in ascending field-number order. Zero numbers and null message fields are
   * skipped, so the default instance serializes to zero bytes. A message field holding an empty
   * Duration is still present and is written as two bytes: for latency, tag 34 followed by length
   * 0.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (cdts_ != null) {
      output.writeMessage(1, getCdts());
    }
    if (totalPositions_ != 0L) {
      output.writeUInt64(2, totalPositions_);
    }
    if (totalUpdates_ != 0L) {
      output.writeUInt64(3, totalUpdates_);
    }
    if (latency_ != null) {
      output.writeMessage(4, getLatency());
    }
    if (averageLatency_ != null) {
      output.writeMessage(5, getAverageLatency());
    }
    if (maxLatency_ != null) {
      output.writeMessage(6, getMaxLatency());
    }
    if (uptime_ != null) {
      output.writeMessage(7, getUptime());
    }
    if (updatesLastMinute_ != 0) {
      output.writeUInt32(8, updatesLastMinute_);
    }
    if (updatesLastHour_ != 0) {
      output.writeUInt32(9, updatesLastHour_);
    }
  }

  /**
   * Mirrors writeTo branch for branch. The two must stay in step, because enclosing messages and
   * delimited writes use this value as the length prefix for the bytes writeTo emits.
   */
  public int getSerializedSize() {
    int size = memoizedSize;
    // The fields are not reassigned after construction, so the first computed size is cached in
    // memoizedSize, whose -1 means not yet computed.
    if (size != -1) return size;

    size = 0;
    if (cdts_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getCdts());
    }
    // For example, totalPositions 300 costs 3 bytes: 1 byte for tag 16 and 2 for the varint,
    // because 300 needs 9 bits and each varint byte carries 7.
    if (totalPositions_ != 0L) {
      size += CodedOutputStream
        .computeUInt64Size(2, totalPositions_);
    }
    if (totalUpdates_ != 0L) {
      size += CodedOutputStream
        .computeUInt64Size(3, totalUpdates_);
    }
    if (latency_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getLatency());
    }
    if (averageLatency_ != null) {
      size += CodedOutputStream
        .computeMessageSize(5, getAverageLatency());
    }
    if (maxLatency_ != null) {
      size += CodedOutputStream
        .computeMessageSize(6, getMaxLatency());
    }
    if (uptime_ != null) {
      size += CodedOutputStream
        .computeMessageSize(7, getUptime());
    }
    if (updatesLastMinute_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(8, updatesLastMinute_);
    }
    if (updatesLastHour_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(9, updatesLastHour_);
    }
    memoizedSize = size;
    return size;
  }

  /**
   * Compares field by field. Message fields must first agree on presence and are compared by value
   * only when both are set, while numeric fields are compared by value alone. An argument of any
   * other type falls back to the superclass comparison.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Returns early for other types so the field-by-field checks below only ever see this class.
    if (!(obj instanceof PositionsStatistics)) {
      return super.equals(obj);
    }
    PositionsStatistics other = (PositionsStatistics) obj;

    boolean result = true;
    result = result && (hasCdts() == other.hasCdts());
    if (hasCdts()) {
      result = result && getCdts()
          .equals(other.getCdts());
    }
    // Numeric fields are compared with == on the stored signed values, which matches equality of
    // the unsigned values because the bit patterns are the same.
    result = result && (getTotalPositions()
        == other.getTotalPositions());
    result = result && (getTotalUpdates()
        == other.getTotalUpdates());
    result = result && (hasLatency() == other.hasLatency());
    if (hasLatency()) {
      result = result && getLatency()
          .equals(other.getLatency());
    }
    result = result && (hasAverageLatency() == other.hasAverageLatency());
    if (hasAverageLatency()) {
      result = result && getAverageLatency()
          .equals(other.getAverageLatency());
    }
    result = result && (hasMaxLatency() == other.hasMaxLatency());
    if (hasMaxLatency()) {
      result = result && getMaxLatency()
          .equals(other.getMaxLatency());
    }
    result = result && (hasUptime() == other.hasUptime());
    if (hasUptime()) {
      result = result && getUptime()
          .equals(other.getUptime());
    }
    result = result && (getUpdatesLastMinute()
        == other.getUpdatesLastMinute());
    result = result && (getUpdatesLastHour()
        == other.getUpdatesLastHour());
    return result;
  }

  /**
   * Cached in memoizedHashCode, where 0 doubles as the not-computed marker, so a message whose
   * hash works out to exactly 0 is recomputed on each call.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts at 41, multiplies by 19 and adds the descriptor's hash, then for each field
    // multiplies by 37 and adds the field number, then multiplies by 53 and adds the value's hash.
    // From a running value h, totalPositions gives 53 * (37 * h + 2) + Internal.hashLong(count).
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Unset message fields are left out entirely, matching equals, which ignores their values when
    // both sides are unset. Numeric fields are always mixed in, even when zero.
    if (hasCdts()) {
      hash = (37 * hash) + CDTS_FIELD_NUMBER;
      hash = (53 * hash) + getCdts().hashCode();
    }
    hash = (37 * hash) + TOTAL_POSITIONS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getTotalPositions());
    hash = (37 * hash) + TOTAL_UPDATES_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getTotalUpdates());
    if (hasLatency()) {
      hash = (37 * hash) + LATENCY_FIELD_NUMBER;
      hash = (53 * hash) + getLatency().hashCode();
    }
    if (hasAverageLatency()) {
      hash = (37 * hash) + AVERAGE_LATENCY_FIELD_NUMBER;
      hash = (53 * hash) + getAverageLatency().hashCode();
    }
    if (hasMaxLatency()) {
      hash = (37 * hash) + MAX_LATENCY_FIELD_NUMBER;
      hash = (53 * hash) + getMaxLatency().hashCode();
    }
    if (hasUptime()) {
      hash = (37 * hash) + UPTIME_FIELD_NUMBER;
      hash = (53 * hash) + getUptime().hashCode();
    }
    hash = (37 * hash) + UPDATES_LAST_MINUTE_FIELD_NUMBER;
    hash = (53 * hash) + getUpdatesLastMinute();
    hash = (37 * hash) + UPDATES_LAST_HOUR_FIELD_NUMBER;
    hash = (53 * hash) + getUpdatesLastHour();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The ByteString and byte[] overloads can fail only with InvalidProtocolBufferException. The
   * stream overloads further down may also surface an IOException from the underlying stream.
   */
  public static PositionsStatistics parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PositionsStatistics parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PositionsStatistics parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PositionsStatistics parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Consumes the stream to its end as one message, so it cannot be used to read several messages
   * back to back.
   */
  public static PositionsStatistics parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static PositionsStatistics parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * be read one after another from one stream. Returns null if the stream is already at its end.
   */
  public static PositionsStatistics parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static PositionsStatistics parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads until the CodedInputStream reports tag 0, that is, its end or its current limit.
   */
  public static PositionsStatistics parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static PositionsStatistics parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Both instance and static forms return an empty Builder. Giving the default instance to
   * toBuilder yields a fresh Builder without any merge.
   */
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * The new builder receives prototype's values through mergeFrom, so later setters change only
   * the builder and never prototype.
   */
  public static Builder newBuilder(PositionsStatistics prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    // An identity check against DEFAULT_INSTANCE skips a merge that would copy nothing. Any other
    // message is copied into the fresh builder field by field.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Called by the superclass when this message is edited as a nested field of a parent builder.
   * The parent is then told about changes made here.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code uiserver.PositionsStatistics}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:uiserver.PositionsStatistics)
      PositionsStatisticsOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return GlobalDataUiServerDirectory.internal_static_uiserver_PositionsStatistics_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return GlobalDataUiServerDirectory.internal_static_uiserver_PositionsStatistics_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PositionsStatistics.class, PositionsStatistics.Builder.class);
    }

    // Construct using PositionsStatistics.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * Does nothing either way. Nested field builders are created only on demand, by the
     * getXFieldBuilder methods.
     */
    private void maybeForceBuilderInitialization() {
      if (PositionsStatistics.alwaysUseFieldBuilders) {
      }
    }
    /**
     * Returns every field to its unset or zero state. Nested field builders are dropped rather
     * than cleared, so a Duration.Builder handed out earlier by getLatencyBuilder no longer feeds
     * this builder.
     */
    public Builder clear() {
      super.clear();
      if (cdtsBuilder_ == null) {
        cdts_ = null;
      } else {
        cdts_ = null;
        cdtsBuilder_ = null;
      }
      totalPositions_ = 0L;

      totalUpdates_ = 0L;

      if (latencyBuilder_ == null) {
        latency_ = null;
      } else {
        latency_ = null;
        latencyBuilder_ = null;
      }
      if (averageLatencyBuilder_ == null) {
        averageLatency_ = null;
      } else {
        averageLatency_ = null;
        averageLatencyBuilder_ = null;
      }
      if (maxLatencyBuilder_ == null) {
        maxLatency_ = null;
      } else {
        maxLatency_ = null;
        maxLatencyBuilder_ = null;
      }
      if (uptimeBuilder_ == null) {
        uptime_ = null;
      } else {
        uptime_ = null;
        uptimeBuilder_ = null;
      }
      updatesLastMinute_ = 0;

      updatesLastHour_ = 0;

      return this;
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return GlobalDataUiServerDirectory.internal_static_uiserver_PositionsStatistics_descriptor;
    }

    public PositionsStatistics getDefaultInstanceForType() {
      return PositionsStatistics.getDefaultInstance();
    }

    /**
     * The message's isInitialized always returns true, so this check never throws and build
     * behaves like buildPartial.
     */
    public PositionsStatistics build() {
      PositionsStatistics result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies the nine values into a new message. Where a nested field builder exists, it is built
     * into an immutable value; otherwise the stored reference is shared as is. onBuilt records
     * that the current state has been built, which governs when later changes notify a parent
     * builder.
     */
    public PositionsStatistics buildPartial() {
      PositionsStatistics result = new PositionsStatistics(this);
      if (cdtsBuilder_ == null) {
        result.cdts_ = cdts_;
      } else {
        result.cdts_ = cdtsBuilder_.build();
      }
      result.totalPositions_ = totalPositions_;
      result.totalUpdates_ = totalUpdates_;
      if (latencyBuilder_ == null) {
        result.latency_ = latency_;
      } else {
        result.latency_ = latencyBuilder_.build();
      }
      if (averageLatencyBuilder_ == null) {
        result.averageLatency_ = averageLatency_;
      } else {
        result.averageLatency_ = averageLatencyBuilder_.build();
      }
      if (maxLatencyBuilder_ == null) {
        result.maxLatency_ = maxLatency_;
      } else {
        result.maxLatency_ = maxLatencyBuilder_.build();
      }
      if (uptimeBuilder_ == null) {
        result.uptime_ = uptime_;
      } else {
        result.uptime_ = uptimeBuilder_.build();
      }
      result.updatesLastMinute_ = updatesLastMinute_;
      result.updatesLastHour_ = updatesLastHour_;
      onBuilt();
      return result;
    }

    public Builder clone() {
      return super.clone();
    }
    /**
     * These reflection entry points pass straight to the superclass, which reaches the typed
     * setters through the accessor table returned by internalGetFieldAccessorTable.
     */
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    /**
     * Uses the typed merge when the argument is this class. Any other Message goes through the
     * superclass's descriptor-based merge.
     */
    public Builder mergeFrom(Message other) {
      if (other instanceof PositionsStatistics) {
        return mergeFrom((PositionsStatistics)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Nonzero numbers from other overwrite, zero numbers are ignored, and present message fields
     * are merged into any existing value instead of replacing it. For example, merging
     * totalUpdates 0 over a builder holding 7 leaves 7, while merging 5 over 7 gives 5.
     */
    public Builder mergeFrom(PositionsStatistics other) {
      // Checks identity only. A separate message that is equal to the default walks the branches
      // below and changes nothing.
      if (other == PositionsStatistics.getDefaultInstance()) return this;
      if (other.hasCdts()) {
        mergeCdts(other.getCdts());
      }
      if (other.getTotalPositions() != 0L) {
        setTotalPositions(other.getTotalPositions());
      }
      if (other.getTotalUpdates() != 0L) {
        setTotalUpdates(other.getTotalUpdates());
      }
      if (other.hasLatency()) {
        mergeLatency(other.getLatency());
      }
      if (other.hasAverageLatency()) {
        mergeAverageLatency(other.getAverageLatency());
      }
      if (other.hasMaxLatency()) {
        mergeMaxLatency(other.getMaxLatency());
      }
      if (other.hasUptime()) {
        mergeUptime(other.getUptime());
      }
      if (other.getUpdatesLastMinute() != 0) {
        setUpdatesLastMinute(other.getUpdatesLastMinute());
      }
      if (other.getUpdatesLastHour() != 0) {
        setUpdatesLastHour(other.getUpdatesLastHour());
      }
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    /**
     * On a parse error the partly read message is still merged in the finally block before the
     * error is rethrown, so the builder keeps the fields read up to the failure.
     */
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      PositionsStatistics parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (PositionsStatistics) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when the parse failure wrapped
        // one; otherwise it rethrows the parse error itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * cdts_ and cdtsBuilder_ hold the field in one of two forms. It is a plain value until
     * getCdtsBuilder creates the field builder; after that cdts_ is null and every accessor goes
     * through cdtsBuilder_. latency, averageLatency, maxLatency and uptime are paired the same
     * way.
     */
    private Timestamp cdts_ = null;
    private SingleFieldBuilderV3<
        Timestamp, Timestamp.Builder, TimestampOrBuilder> cdtsBuilder_;
    /**
     * <code>.google.protobuf.Timestamp cdts = 1;</code>
     */
    public boolean hasCdts() {
      // A live field builder counts as present even if nothing was set on it. So just calling
      // getCdtsBuilder makes cdts present in the built message.
      return cdtsBuilder_ != null || cdts_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp cdts = 1;</code>
     */
    public Timestamp getCdts() {
      // Once a field builder exists, this reads its current message, which reflects edits made
      // through the builder handed out by getCdtsBuilder.
      if (cdtsBuilder_ == null) {
        return cdts_ == null ? Timestamp.getDefaultInstance() : cdts_;
      } else {
        return cdtsBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Timestamp cdts = 1;</code>
     */
    public Builder setCdts(Timestamp value) {
      // On the plain path a null value throws NullPointerException; clearCdts is the way to unset
      // the field.
      if (cdtsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        cdts_ = value;
        onChanged();
      } else {
        cdtsBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp cdts = 1;</code>
     */
    public Builder setCdts(
        Timestamp.Builder builderForValue) {
      // builderForValue is built at once, so later edits to it do not reach this field.
      if (cdtsBuilder_ == null) {
        cdts_ = builderForValue.build();
        onChanged();
      } else {
        cdtsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp cdts = 1;</code>
     */
    public Builder mergeCdts(Timestamp value) {
      // With an existing value, merges value's set parts into a copy of it; with no existing
      // value, stores value itself. For example, existing seconds 10 merged with seconds 0 and
      // nanos 5 gives seconds 10 and nanos 5, because zero numbers do not overwrite.
      if (cdtsBuilder_ == null) {
        if (cdts_ != null) {
          cdts_ =
            Timestamp.newBuilder(cdts_).mergeFrom(value).buildPartial();
        } else {
          cdts_ = value;
        }
        onChanged();
      } else {
        cdtsBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp cdts = 1;</code>
     */
    public Builder clearCdts() {
      // Also drops any field builder, so a later getCdtsBuilder starts again from the default
      // Timestamp.
      if (cdtsBuilder_ == null) {
        cdts_ = null;
        onChanged();
      } else {
        cdts_ = null;
        cdtsBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp cdts = 1;</code>
     */
    public Timestamp.Builder getCdtsBuilder() {
      
      // Marks this builder changed before handing out the nested builder, because edits through
      // the returned builder bypass this builder's setters.
      onChanged();
      return getCdtsFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Timestamp cdts = 1;</code>
     */
    public TimestampOrBuilder getCdtsOrBuilder() {
      // Returns a read view without creating a field builder, so the way the field is stored stays
      // the same.
      if (cdtsBuilder_ != null) {
        return cdtsBuilder_.getMessageOrBuilder();
      } else {
        return cdts_ == null ?
            Timestamp.getDefaultInstance() : cdts_;
      }
    }
    /**
     * <code>.google.protobuf.Timestamp cdts = 1;</code>
     */
    private SingleFieldBuilderV3<
        Timestamp, Timestamp.Builder, TimestampOrBuilder> 
        getCdtsFieldBuilder() {
      // Created on first need, starting from the current value. isClean tells the new field
      // builder whether this builder has changes not yet built. cdts_ is then nulled so the field
      // builder is the only holder of the value.
      if (cdtsBuilder_ == null) {
        cdtsBuilder_ = new SingleFieldBuilderV3<
            Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                getCdts(),
                getParentForChildren(),
                isClean());
        cdts_ = null;
      }
      return cdtsBuilder_;
    }

    /**
     * Unsigned in the schema but held in a signed long, so negative arguments are accepted. -1,
     * for example, is written as the ten-byte varint of 2^64 - 1.
     */
    private long totalPositions_ ;
    /**
     * <code>uint64 total_positions = 2;</code>
     */
    public long getTotalPositions() {
      return totalPositions_;
    }
    /**
     * <code>uint64 total_positions = 2;</code>
     */
    public Builder setTotalPositions(long value) {
      
      // Setting 0 has the same effect as clearing: the field is not written, and a later mergeFrom
      // of a message with 0 here does not overwrite a nonzero value.
      totalPositions_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint64 total_positions = 2;</code>
     */
    public Builder clearTotalPositions() {
      
      totalPositions_ = 0L;
      onChanged();
      return this;
    }

    private long totalUpdates_ ;
    /**
     * <code>uint64 total_updates = 3;</code>
     */
    public long getTotalUpdates() {
      return totalUpdates_;
    }
    /**
     * <code>uint64 total_updates = 3;</code>
     */
    public Builder setTotalUpdates(long value) {
      
      totalUpdates_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint64 total_updates = 3;</code>
     */
    public Builder clearTotalUpdates() {
      
      totalUpdates_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Paired with latencyBuilder_ under the same one-form-at-a-time rule as cdts_ and
     * cdtsBuilder_.
     */
    private Duration latency_ = null;
    private SingleFieldBuilderV3<
        Duration, Duration.Builder, DurationOrBuilder> latencyBuilder_;
    /**
     * <code>.google.protobuf.Duration latency = 4;</code>
     */
    public boolean hasLatency() {
      return latencyBuilder_ != null || latency_ != null;
    }
    /**
     * <code>.google.protobuf.Duration latency = 4;</code>
     */
    public Duration getLatency() {
      if (latencyBuilder_ == null) {
        return latency_ == null ? Duration.getDefaultInstance() : latency_;
      } else {
        return latencyBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Duration latency = 4;</code>
     */
    public Builder setLatency(Duration value) {
      if (latencyBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        latency_ = value;
        onChanged();
      } else {
        latencyBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Duration latency = 4;</code>
     */
    public Builder setLatency(
        Duration.Builder builderForValue) {
      if (latencyBuilder_ == null) {
        latency_ = builderForValue.build();
        onChanged();
      } else {
        latencyBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Duration latency = 4;</code>
     */
    public Builder mergeLatency(Duration value) {
      // A Duration merge follows the same rule as mergeCdts. For example, an existing 3 seconds
      // and 0 nanos merged with 0 seconds and 500 nanos gives 3 seconds and 500 nanos.
      if (latencyBuilder_ == null) {
        if (latency_ != null) {
          latency_ =
            Duration.newBuilder(latency_).mergeFrom(value).buildPartial();
        } else {
          latency_ = value;
        }
        onChanged();
      } else {
        // With a field builder, the merge goes into the nested builder, so edits already made
        // through getLatencyBuilder are kept.
        latencyBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Duration latency = 4;</code>
     */
    public Builder clearLatency() {
      if (latencyBuilder_ == null) {
        latency_ = null;
        onChanged();
      } else {
        latency_ = null;
        latencyBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Duration latency = 4;</code>
     */
    public Duration.Builder getLatencyBuilder() {
      
      onChanged();
      return getLatencyFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Duration latency = 4;</code>
     */
    public DurationOrBuilder getLatencyOrBuilder() {
      if (latencyBuilder_ != null) {
        return latencyBuilder_.getMessageOrBuilder();
      } else {
        return latency_ == null ?
            Duration.getDefaultInstance() : latency_;
      }
    }
    /**
     * <code>.google.protobuf.Duration latency = 4;</code>
     */
    private SingleFieldBuilderV3<
        Duration, Duration.Builder, DurationOrBuilder> 
        getLatencyFieldBuilder() {
      // Built from getLatency, so an unset field starts as an empty Duration, yet it counts as
      // present from then on because latencyBuilder_ is non-null.
      if (latencyBuilder_ == null) {
        latencyBuilder_ = new SingleFieldBuilderV3<
            Duration, Duration.Builder, DurationOrBuilder>(
                getLatency(),
                getParentForChildren(),
                isClean());
        latency_ = null;
      }
      return latencyBuilder_;
    }

    /**
     * Follows the same plain-value and field-builder rules as latency_, with
     * averageLatencyBuilder_ as its partner.
     */
    private Duration averageLatency_ = null;
    private SingleFieldBuilderV3<
        Duration, Duration.Builder, DurationOrBuilder> averageLatencyBuilder_;
    /**
     * <code>.google.protobuf.Duration average_latency = 5;</code>
     */
    public boolean hasAverageLatency() {
      return averageLatencyBuilder_ != null || averageLatency_ != null;
    }
    /**
     * <code>.google.protobuf.Duration average_latency = 5;</code>
     */
    public Duration getAverageLatency() {
      if (averageLatencyBuilder_ == null) {
        return averageLatency_ == null ? Duration.getDefaultInstance() : averageLatency_;
      } else {
        return averageLatencyBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Duration average_latency = 5;</code>
     */
    public Builder setAverageLatency(Duration value) {
      if (averageLatencyBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        averageLatency_ = value;
        onChanged();
      } else {
        averageLatencyBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Duration average_latency = 5;</code>
     */
    public Builder setAverageLatency(
        Duration.Builder builderForValue) {
      if (averageLatencyBuilder_ == null) {
        averageLatency_ = builderForValue.build();
        onChanged();
      } else {
        averageLatencyBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Duration average_latency = 5;</code>
     */
    public Builder mergeAverageLatency(Duration value) {
      if (averageLatencyBuilder_ == null) {
        if (averageLatency_ != null) {
          averageLatency_ =
            Duration.newBuilder(averageLatency_).mergeFrom(value).buildPartial();
        } else {
          averageLatency_ = value;
        }
        onChanged();
      } else {
        averageLatencyBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Duration average_latency = 5;</code>
     */
    public Builder clearAverageLatency() {
      if (averageLatencyBuilder_ == null) {
        averageLatency_ = null;
        onChanged();
      } else {
        averageLatency_ = null;
        averageLatencyBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Duration average_latency = 5;</code>
     */
    public Duration.Builder getAverageLatencyBuilder() {
      
      onChanged();
      return getAverageLatencyFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Duration average_latency = 5;</code>
     */
    public DurationOrBuilder getAverageLatencyOrBuilder() {
      if (averageLatencyBuilder_ != null) {
        return averageLatencyBuilder_.getMessageOrBuilder();
      } else {
        return averageLatency_ == null ?
            Duration.getDefaultInstance() : averageLatency_;
      }
    }
    /**
     * <code>.google.protobuf.Duration average_latency = 5;</code>
     */
    private SingleFieldBuilderV3<
        Duration, Duration.Builder, DurationOrBuilder> 
        getAverageLatencyFieldBuilder() {
      if (averageLatencyBuilder_ == null) {
        averageLatencyBuilder_ = new SingleFieldBuilderV3<
            Duration, Duration.Builder, DurationOrBuilder>(
                getAverageLatency(),
                getParentForChildren(),
                isClean());
        averageLatency_ = null;
      }
      return averageLatencyBuilder_;
    }

    /**
     * Follows the same plain-value and field-builder rules as latency_, with maxLatencyBuilder_ as
     * its partner.
     */
    private Duration maxLatency_ = null;
    private SingleFieldBuilderV3<
        Duration, Duration.Builder, DurationOrBuilder> maxLatencyBuilder_;
    /**
     * <code>.google.protobuf.Duration max_latency = 6;</code>
     */
    public boolean hasMaxLatency() {
      return maxLatencyBuilder_ != null || maxLatency_ != null;
    }
    /**
     * <code>.google.protobuf.Duration max_latency = 6;</code>
     */
    public Duration getMaxLatency() {
      if (maxLatencyBuilder_ == null) {
        return maxLatency_ == null ? Duration.getDefaultInstance() : maxLatency_;
      } else {
        return maxLatencyBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Duration max_latency = 6;</code>
     */
    public Builder setMaxLatency(Duration value) {
      if (maxLatencyBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        maxLatency_ = value;
        onChanged();
      } else {
        maxLatencyBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Duration max_latency = 6;</code>
     */
    public Builder setMaxLatency(
        Duration.Builder builderForValue) {
      if (maxLatencyBuilder_ == null) {
        maxLatency_ = builderForValue.build();
        onChanged();
      } else {
        maxLatencyBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Duration max_latency = 6;</code>
     */
    public Builder mergeMaxLatency(Duration value) {
      if (maxLatencyBuilder_ == null) {
        if (maxLatency_ != null) {
          maxLatency_ =
            Duration.newBuilder(maxLatency_).mergeFrom(value).buildPartial();
        } else {
          maxLatency_ = value;
        }
        onChanged();
      } else {
        maxLatencyBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Duration max_latency = 6;</code>
     */
    public Builder clearMaxLatency() {
      if (maxLatencyBuilder_ == null) {
        maxLatency_ = null;
        onChanged();
      } else {
        maxLatency_ = null;
        maxLatencyBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Duration max_latency = 6;</code>
     */
    public Duration.Builder getMaxLatencyBuilder() {
      
      onChanged();
      return getMaxLatencyFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Duration max_latency = 6;</code>
     */
    public DurationOrBuilder getMaxLatencyOrBuilder() {
      if (maxLatencyBuilder_ != null) {
        return maxLatencyBuilder_.getMessageOrBuilder();
      } else {
        return maxLatency_ == null ?
            Duration.getDefaultInstance() : maxLatency_;
      }
    }
    /**
     * <code>.google.protobuf.Duration max_latency = 6;</code>
     */
    private SingleFieldBuilderV3<
        Duration, Duration.Builder, DurationOrBuilder> 
        getMaxLatencyFieldBuilder() {
      if (maxLatencyBuilder_ == null) {
        maxLatencyBuilder_ = new SingleFieldBuilderV3<
            Duration, Duration.Builder, DurationOrBuilder>(
                getMaxLatency(),
                getParentForChildren(),
                isClean());
        maxLatency_ = null;
      }
      return maxLatencyBuilder_;
    }

    /**
     * Follows the same plain-value and field-builder rules as latency_, with uptimeBuilder_ as its
     * partner.
     */
    private Duration uptime_ = null;
    private SingleFieldBuilderV3<
        Duration, Duration.Builder, DurationOrBuilder> uptimeBuilder_;
    /**
     * <code>.google.protobuf.Duration uptime = 7;</code>
     */
    public boolean hasUptime() {
      return uptimeBuilder_ != null || uptime_ != null;
    }
    /**
     * <code>.google.protobuf.Duration uptime = 7;</code>
     */
    public Duration getUptime() {
      if (uptimeBuilder_ == null) {
        return uptime_ == null ? Duration.getDefaultInstance() : uptime_;
      } else {
        return uptimeBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Duration uptime = 7;</code>
     */
    public Builder setUptime(Duration value) {
      if (uptimeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        uptime_ = value;
        onChanged();
      } else {
        uptimeBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Duration uptime = 7;</code>
     */
    public Builder setUptime(
        Duration.Builder builderForValue) {
      if (uptimeBuilder_ == null) {
        uptime_ = builderForValue.build();
        onChanged();
      } else {
        uptimeBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Duration uptime = 7;</code>
     */
    public Builder mergeUptime(Duration value) {
      if (uptimeBuilder_ == null) {
        if (uptime_ != null) {
          uptime_ =
            Duration.newBuilder(uptime_).mergeFrom(value).buildPartial();
        } else {
          uptime_ = value;
        }
        onChanged();
      } else {
        uptimeBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Duration uptime = 7;</code>
     */
    public Builder clearUptime() {
      if (uptimeBuilder_ == null) {
        uptime_ = null;
        onChanged();
      } else {
        uptime_ = null;
        uptimeBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Duration uptime = 7;</code>
     */
    public Duration.Builder getUptimeBuilder() {
      
      onChanged();
      return getUptimeFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Duration uptime = 7;</code>
     */
    public DurationOrBuilder getUptimeOrBuilder() {
      if (uptimeBuilder_ != null) {
        return uptimeBuilder_.getMessageOrBuilder();
      } else {
        return uptime_ == null ?
            Duration.getDefaultInstance() : uptime_;
      }
    }
    /**
     * <code>.google.protobuf.Duration uptime = 7;</code>
     */
    private SingleFieldBuilderV3<
        Duration, Duration.Builder, DurationOrBuilder> 
        getUptimeFieldBuilder() {
      if (uptimeBuilder_ == null) {
        uptimeBuilder_ = new SingleFieldBuilderV3<
            Duration, Duration.Builder, DurationOrBuilder>(
                getUptime(),
                getParentForChildren(),
                isClean());
        uptime_ = null;
      }
      return uptimeBuilder_;
    }

    /**
     * Any int is accepted. -1 stands for 4294967295 and costs six bytes on the wire: one for tag
     * 64 and five for the varint.
     */
    private int updatesLastMinute_ ;
    /**
     * <code>uint32 updates_last_minute = 8;</code>
     */
    public int getUpdatesLastMinute() {
      return updatesLastMinute_;
    }
    /**
     * <code>uint32 updates_last_minute = 8;</code>
     */
    public Builder setUpdatesLastMinute(int value) {
      
      updatesLastMinute_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 updates_last_minute = 8;</code>
     */
    public Builder clearUpdatesLastMinute() {
      
      updatesLastMinute_ = 0;
      onChanged();
      return this;
    }

    private int updatesLastHour_ ;
    /**
     * <code>uint32 updates_last_hour = 9;</code>
     */
    public int getUpdatesLastHour() {
      return updatesLastHour_;
    }
    /**
     * <code>uint32 updates_last_hour = 9;</code>
     */
    public Builder setUpdatesLastHour(int value) {
      
      updatesLastHour_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 updates_last_hour = 9;</code>
     */
    public Builder clearUpdatesLastHour() {
      
      updatesLastHour_ = 0;
      onChanged();
      return this;
    }
    /**
     * Ignores the given set, as the message itself keeps no unknown fields.
     */
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    /**
     * Like setUnknownFields, leaves the builder unchanged and returns it for chaining.
     */
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }


    // @@protoc_insertion_point(builder_scope:uiserver.PositionsStatistics)
  }

  // @@protoc_insertion_point(class_scope:uiserver.PositionsStatistics)
  private static final PositionsStatistics DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so every field is unset. newBuilder, toBuilder and
    // Builder.mergeFrom compare against this exact object by identity.
    DEFAULT_INSTANCE = new PositionsStatistics();
  }

  public static PositionsStatistics getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The single shared parser. parsePartialFrom skips the initialization check, while the parseFrom
   * methods inherited from AbstractParser add that check on top.
   */
  private static final Parser<PositionsStatistics>
      PARSER = new AbstractParser<PositionsStatistics>() {
    public PositionsStatistics parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return new PositionsStatistics(input, extensionRegistry);
    }
  };

  public static Parser<PositionsStatistics> parser() {
    return PARSER;
  }

  /**
   * Returns the same static parser as parser(), for callers that hold only a Message reference.
   */
  @Override
  public Parser<PositionsStatistics> getParserForType() {
    return PARSER;
  }

  public PositionsStatistics getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
