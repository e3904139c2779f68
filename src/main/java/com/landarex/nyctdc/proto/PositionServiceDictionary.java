/*
 * Builds the protobuf file descriptor from which PositionRequest and a second message type take
 * their schema. The static block parses serialized descriptor data against the Timestamp
 * dependency, stores the root through an assigner callback, then picks message types by index and
 * builds a field accessor table for each. Callers reach the results only through getDescriptor and
 * the package-private static fields, so the first access runs the whole block once.
 */
package com.landarex.nyctdc.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.TimestampProto;

public final class PositionServiceDictionary {
    private PositionServiceDictionary() {
    }

    /**
     * No extensions are declared, so there is nothing to register.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // The cast selects the lite overload instead of calling this method again.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Assigned inside the assigner callback below rather than directly by the static block.
     */
    private static Descriptors.FileDescriptor descriptor;

    static final Descriptors.Descriptor
            internal_static_positionservice_PositionRequest_descriptor;
    static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_positionservice_PositionRequest_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_positionservice_Position_descriptor;
    static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_positionservice_Position_fieldAccessorTable;

    static {
        String[] descriptorData = {
                "\n\025positionservice.proto\022\017positionservic" +
                        "e\032\037google/protobuf/timestamp.proto\"%\n\017Po" +
                        "sitionRequest\022\022\n\npositionId\030\001 \001(\t\"\210\001\n\010P" +
                        "osition\022\017\n\007account\030\001 \001(\t\022\016\n\006symbol\030\002 \001(" +
                        "\t\022\020\n\010quantity\030\003 \001(\005\022\r\n\005pandl\030\004 \001(\001\022\020\n\010ex" +
                        "posure\030\005 \001(\001\022(\n\004mdts\030\006 \001(\0132\032.google.pro" +
                        "tobuf.Timestamp2\255\001\n\017PositionService\022L\n\013" +
                        "GetPosition\022 .positionservice.PositionRe" +
                        "quest\032\031.positionservice.Position\"\000\022L\n\tSu" +
                        "bscribe\022 .positionservice.PositionReques" +
                        "t\032\031.positionservice.Position\"\0000\001B3\n\024com." +
                        "trp.nyctdc.protoB\031PositionServiceDiction" +
                        "aryP\001b\006proto3"
        };
        // The callback receives the built root descriptor; returning null means no extension
        // registry is needed for this file.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Parses descriptorData and resolves its references against the listed dependency
        // descriptors.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                com.google.protobuf.TimestampProto.getDescriptor(),
                        }, assigner);
        // Indexes 0 and 1 follow the order in which the message types appear in the descriptor
        // data; PositionRequest reads index 0.
        internal_static_positionservice_PositionRequest_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Names are listed in field order and matched to accessors by name on the message and
        // builder classes, so "PositionId" pairs with getPositionId and setPositionId.
        internal_static_positionservice_PositionRequest_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_positionservice_PositionRequest_descriptor,
                new String[]{"PositionId",});
        internal_static_positionservice_Position_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_positionservice_Position_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_positionservice_Position_descriptor,
                new String[]{"Account", "Symbol", "Quantity", "Pandl", "Exposure", "Mdts",});
        com.google.protobuf.TimestampProto.getDescriptor();
    }

    // @@protoc_insertion_point(outer_class_scope)
}
