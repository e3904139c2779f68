/*
 * Declares the read side shared by PositionRequest and its Builder, so the id can be read as a
 * String or as UTF-8 bytes from either.
 */
package com.landarex.nyctdc.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface PositionRequestOrBuilder extends
        // @@protoc_insertion_point(interface_extends:positionservice.PositionRequest)
        MessageOrBuilder {

    /**
     * <code>string positionId = 1;</code>
     */
    String getPositionId();

    /**
     * <code>string positionId = 1;</code>
     */
    ByteString
    getPositionIdBytes();
}
