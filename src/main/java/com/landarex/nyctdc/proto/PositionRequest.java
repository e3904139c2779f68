/*
 * Holds a message with one UTF-8 string field, number 1, and converts it to and from the protobuf
 * wire format. Every parseFrom overload funnels into the static PARSER, which runs the
 * stream-reading constructor. New instances are made through the nested Builder, whose
 * buildPartial copies its field into a fresh message. The field is stored as either a String or a
 * ByteString and converted lazily to the other form on request, with the result cached; serialized
 * size and hash code are memoized in inherited fields. Descriptor and accessor-table lookups read
 * static fields that PositionServiceDictionary's initializer fills in.
 */
package com.landarex.nyctdc.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class PositionRequest extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:positionservice.PositionRequest)
        PositionRequestOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use PositionRequest.newBuilder() to construct.
    private PositionRequest(GeneratedMessageV3.Builder<?> builder) {
        // Called only from Builder.buildPartial, which assigns positionId_ right after this
        // returns.
        super(builder);
    }

    private PositionRequest() {
        // Starts the id at the empty string, the proto3 default; DEFAULT_INSTANCE and the parsing
        // constructor both begin here.
        positionId_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Returns the shared empty set instead of keeping unrecognized input, which the parsing
        // loop below skips.
        return UnknownFieldSet.getDefaultInstance();
    }

    private PositionRequest(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            // Reads tags until the end of input (tag 0) or until skipField reports an end-group
            // tag; tag 10 is field 1 with wire type 2, length-delimited, since (1 << 3) | 2 = 10.
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Any other tag, such as 8 for field 1 sent as a varint, is skipped and
                        // its value discarded.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // Fails with InvalidProtocolBufferException on bytes that are not valid
                        // UTF-8; if field 1 appears twice, the later value overwrites the earlier
                        // one.
                        String s = input.readStringRequireUtf8();

                        positionId_ = s;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message so callers such as Builder.mergeFrom can still
            // merge what was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Wraps any other I/O error, so every failure leaves this constructor as
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // Reads a static field of PositionServiceDictionary; the first such access runs that
        // class's static initializer.
        return PositionServiceDictionary.internal_static_positionservice_PositionRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the shared accessor table to this class and its Builder on first call, enabling
        // descriptor-based field access.
        return PositionServiceDictionary.internal_static_positionservice_PositionRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        PositionRequest.class, PositionRequest.Builder.class);
    }

    public static final int POSITIONID_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString, swapped by the getters; volatile so the swapped-in form is
     * published to other threads.
     */
    private volatile Object positionId_;

    /**
     * <code>string positionId = 1;</code>
     */
    @Override
    public String getPositionId() {
        // Decodes a ByteString once and caches the String, so later calls return it without
        // decoding again.
        Object ref = positionId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            positionId_ = s;
            return s;
        }
    }

    /**
     * <code>string positionId = 1;</code>
     */
    @Override
    public ByteString
    getPositionIdBytes() {
        Object ref = positionId_;
        if (ref instanceof String) {
            // Encodes the String as UTF-8 once and caches the bytes; writeTo and getSerializedSize
            // call this, so after serialization the field holds the ByteString form.
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            positionId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * -1 means not yet computed, 1 true, 0 false; with no required fields the first call sets 1,
     * so this always ends at true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // An empty id is not written at all, following proto3 rules for default values, so an
        // empty message serializes to zero bytes.
        if (!getPositionIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, positionId_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until computed; caching is valid because a built message does not
        // change.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!getPositionIdBytes().isEmpty()) {
            // For id "AB" this adds 1 tag byte + 1 length byte + 2 data bytes = 4.
            size += GeneratedMessageV3.computeStringSize(1, positionId_);
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PositionRequest)) {
            // Anything other than a PositionRequest is left to the base class's comparison.
            return super.equals(obj);
        }
        PositionRequest other = (PositionRequest) obj;

        boolean result = true;
        // Compares decoded strings, so instances holding the same content as String and as
        // ByteString are equal.
        result = result && getPositionId()
                .equals(other.getPositionId());
        return result;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed; a hash that really is 0 is recomputed on each call but gives
        // the same value.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor, the field number, the id and the unknown-field set, each with its
        // own prime multiplier.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + POSITIONID_FIELD_NUMBER;
        hash = (53 * hash) + getPositionId().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static PositionRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // The ByteString and byte-array overloads parse the whole input as one message through
        // PARSER.
        return PARSER.parseFrom(data);
    }

    public static PositionRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PositionRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PositionRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PositionRequest parseFrom(InputStream input)
            throws IOException {
        // Stream overloads declare IOException, so read errors from the stream surface as
        // IOException.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static PositionRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static PositionRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix, then exactly that many bytes, so several messages can be
        // read back to back from one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static PositionRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static PositionRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static PositionRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public PositionRequest.Builder newBuilderForType() {
        return newBuilder();
    }

    public static PositionRequest.Builder newBuilder() {
        // Starts from the default instance, which toBuilder turns into a fresh empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static PositionRequest.Builder newBuilder(PositionRequest prototype) {
        // Copies a non-empty id from prototype; an empty prototype leaves the builder empty.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public PositionRequest.Builder toBuilder() {
        // Skips mergeFrom for the default instance, since merging it would copy nothing.
        return this == DEFAULT_INSTANCE
                ? new PositionRequest.Builder() : new PositionRequest.Builder().mergeFrom(this);
    }

    @Override
    protected PositionRequest.Builder newBuilderForType(
            BuilderParent parent) {
        // The parent builder is notified of changes made through this nested builder.
        PositionRequest.Builder builder = new PositionRequest.Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code positionservice.PositionRequest}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<PositionRequest.Builder> implements
            // @@protoc_insertion_point(builder_implements:positionservice.PositionRequest)
            PositionRequestOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return PositionServiceDictionary.internal_static_positionservice_PositionRequest_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PositionServiceDictionary.internal_static_positionservice_PositionRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PositionRequest.class, PositionRequest.Builder.class);
        }

        // Construct using com.landarex.nyctdc.proto.PositionRequest.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (PositionRequest.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public PositionRequest.Builder clear() {
            super.clear();
            // Resets the id to empty after the base class clears its own state.
            positionId_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return PositionServiceDictionary.internal_static_positionservice_PositionRequest_descriptor;
        }

        @Override
        public PositionRequest getDefaultInstanceForType() {
            return PositionRequest.getDefaultInstance();
        }

        @Override
        public PositionRequest build() {
            // The message's isInitialized is always true, so build never throws here.
            PositionRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public PositionRequest buildPartial() {
            PositionRequest result = new PositionRequest(this);
            // Shares the builder's current String or ByteString object; both types are immutable,
            // so later builder changes leave the result untouched.
            result.positionId_ = positionId_;
            onBuilt();
            return result;
        }

        @Override
        public PositionRequest.Builder clone() {
            return super.clone();
        }

        @Override
        public PositionRequest.Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public PositionRequest.Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public PositionRequest.Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public PositionRequest.Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public PositionRequest.Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public PositionRequest.Builder mergeFrom(Message other) {
            // PositionRequest takes the typed path; any other message is merged by the base class.
            if (other instanceof PositionRequest) {
                return mergeFrom((PositionRequest) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public PositionRequest.Builder mergeFrom(PositionRequest other) {
            // Identity check: merging the shared empty default does nothing.
            if (other == PositionRequest.getDefaultInstance()) {
                return this;
            }
            // An empty id in other counts as unset and leaves this builder's id alone; merging ""
            // over "A" keeps "A".
            if (!other.getPositionId().isEmpty()) {
                // Copies the raw field, keeping whichever String or ByteString form other holds at
                // that moment.
                positionId_ = other.positionId_;
                onChanged();
            }
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public PositionRequest.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            PositionRequest parsedMessage = null;
            // If parsing fails, the partly read message is still merged in the finally block
            // before the exception, unwrapped to its IOException cause when it has one,
            // propagates.
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (PositionRequest) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Uses the same two-form storage as the message's field: a String or a ByteString.
         */
        private Object positionId_ = "";

        /**
         * <code>string positionId = 1;</code>
         */
        @Override
        public String getPositionId() {
            Object ref = positionId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                positionId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string positionId = 1;</code>
         */
        @Override
        public ByteString
        getPositionIdBytes() {
            Object ref = positionId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                positionId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string positionId = 1;</code>
         */
        public PositionRequest.Builder setPositionId(
                String value) {
            // Null is rejected up front so the field is never null; the empty string stands for
            // unset.
            if (value == null) {
                throw new NullPointerException();
            }

            positionId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string positionId = 1;</code>
         */
        public PositionRequest.Builder clearPositionId() {

            // Resets to the default instance's value, the empty string.
            positionId_ = getDefaultInstance().getPositionId();
            onChanged();
            return this;
        }

        /**
         * <code>string positionId = 1;</code>
         */
        public PositionRequest.Builder setPositionIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException if the bytes are not valid UTF-8, so the field
            // always decodes as a string.
            checkByteStringIsUtf8(value);

            positionId_ = value;
            onChanged();
            return this;
        }

        @Override
        public final PositionRequest.Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Any unknown fields passed in are dropped and the builder is returned as is.
            return this;
        }

        @Override
        public final PositionRequest.Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Likewise drops the given unknown fields instead of merging them.
            return this;
        }


        // @@protoc_insertion_point(builder_scope:positionservice.PositionRequest)
    }

    // @@protoc_insertion_point(class_scope:positionservice.PositionRequest)
    private static final PositionRequest DEFAULT_INSTANCE;

    static {
        // Built at class initialization by the no-argument constructor, so it holds the empty id;
        // newBuilder, toBuilder and mergeFrom compare against it by identity.
        DEFAULT_INSTANCE = new PositionRequest();
    }

    public static PositionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<PositionRequest>
            PARSER = new AbstractParser<PositionRequest>() {
        @Override
        public PositionRequest parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse builds a new message through the stream-reading constructor.
            return new PositionRequest(input, extensionRegistry);
        }
    };

    public static Parser<PositionRequest> parser() {
        return PARSER;
    }

    @Override
    public Parser<PositionRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public PositionRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
