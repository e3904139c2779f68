package com.landarex.nyctdc.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 */
@javax.annotation.Generated(
    value = "by gRPC proto compiler (version 1.63.2)",
    comments = "Source: positionservice.proto")
@io.grpc.stub.annotations.GrpcGenerated
public final class PositionServiceGrpc {

  private PositionServiceGrpc() {}

  public static final java.lang.String SERVICE_NAME = "positionservice.PositionService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.landarex.nyctdc.proto.PositionRequest,
      com.landarex.nyctdc.proto.Position> getGetPositionMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetPosition",
      requestType = com.landarex.nyctdc.proto.PositionRequest.class,
      responseType = com.landarex.nyctdc.proto.Position.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.landarex.nyctdc.proto.PositionRequest,
      com.landarex.nyctdc.proto.Position> getGetPositionMethod() {
    io.grpc.MethodDescriptor<com.landarex.nyctdc.proto.PositionRequest, com.landarex.nyctdc.proto.Position> getGetPositionMethod;
    if ((getGetPositionMethod = PositionServiceGrpc.getGetPositionMethod) == null) {
      synchronized (PositionServiceGrpc.class) {
        if ((getGetPositionMethod = PositionServiceGrpc.getGetPositionMethod) == null) {
          PositionServiceGrpc.getGetPositionMethod = getGetPositionMethod =
              io.grpc.MethodDescriptor.<com.landarex.nyctdc.proto.PositionRequest, com.landarex.nyctdc.proto.Position>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetPosition"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.landarex.nyctdc.proto.PositionRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.landarex.nyctdc.proto.Position.getDefaultInstance()))
              .setSchemaDescriptor(new PositionServiceMethodDescriptorSupplier("GetPosition"))
              .build();
        }
      }
    }
    return getGetPositionMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.landarex.nyctdc.proto.PositionRequest,
      com.landarex.nyctdc.proto.Position> getSubscribeMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "Subscribe",
      requestType = com.landarex.nyctdc.proto.PositionRequest.class,
      responseType = com.landarex.nyctdc.proto.Position.class,
      methodType = io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
  public static io.grpc.MethodDescriptor<com.landarex.nyctdc.proto.PositionRequest,
      com.landarex.nyctdc.proto.Position> getSubscribeMethod() {
    io.grpc.MethodDescriptor<com.landarex.nyctdc.proto.PositionRequest, com.landarex.nyctdc.proto.Position> getSubscribeMethod;
    if ((getSubscribeMethod = PositionServiceGrpc.getSubscribeMethod) == null) {
      synchronized (PositionServiceGrpc.class) {
        if ((getSubscribeMethod = PositionServiceGrpc.getSubscribeMethod) == null) {
          PositionServiceGrpc.getSubscribeMethod = getSubscribeMethod =
              io.grpc.MethodDescriptor.<com.landarex.nyctdc.proto.PositionRequest, com.landarex.nyctdc.proto.Position>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "Subscribe"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.landarex.nyctdc.proto.PositionRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.landarex.nyctdc.proto.Position.getDefaultInstance()))
              .setSchemaDescriptor(new PositionServiceMethodDescriptorSupplier("Subscribe"))
              .build();
        }
      }
    }
    return getSubscribeMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static PositionServiceStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<PositionServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PositionServiceStub>() {
        @java.lang.Override
        public PositionServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new PositionServiceStub(channel, callOptions);
        }
      };
    return PositionServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static PositionServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<PositionServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PositionServiceBlockingStub>() {
        @java.lang.Override
        public PositionServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new PositionServiceBlockingStub(channel, callOptions);
        }
      };
    return PositionServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static PositionServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<PositionServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PositionServiceFutureStub>() {
        @java.lang.Override
        public PositionServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new PositionServiceFutureStub(channel, callOptions);
        }
      };
    return PositionServiceFutureStub.newStub(factory, channel);
  }

  /**
   */
  public interface AsyncService {

    /**
     */
    default void getPosition(com.landarex.nyctdc.proto.PositionRequest request,
        io.grpc.stub.StreamObserver<com.landarex.nyctdc.proto.Position> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetPositionMethod(), responseObserver);
    }

    /**
     */
    default void subscribe(com.landarex.nyctdc.proto.PositionRequest request,
        io.grpc.stub.StreamObserver<com.landarex.nyctdc.proto.Position> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSubscribeMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service PositionService.
   */
  public static abstract class PositionServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return PositionServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service PositionService.
   */
  public static final class PositionServiceStub
      extends io.grpc.stub.AbstractAsyncStub<PositionServiceStub> {
    private PositionServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected PositionServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new PositionServiceStub(channel, callOptions);
    }

    /**
     */
    public void getPosition(com.landarex.nyctdc.proto.PositionRequest request,
        io.grpc.stub.StreamObserver<com.landarex.nyctdc.proto.Position> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetPositionMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     */
    public void subscribe(com.landarex.nyctdc.proto.PositionRequest request,
        io.grpc.stub.StreamObserver<com.landarex.nyctdc.proto.Position> responseObserver) {
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getSubscribeMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service PositionService.
   */
  public static final class PositionServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<PositionServiceBlockingStub> {
    private PositionServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected PositionServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new PositionServiceBlockingStub(channel, callOptions);
    }

    /**
     */
    public com.landarex.nyctdc.proto.Position getPosition(com.landarex.nyctdc.proto.PositionRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetPositionMethod(), getCallOptions(), request);
    }

    /**
     */
    public java.util.Iterator<com.landarex.nyctdc.proto.Position> subscribe(
        com.landarex.nyctdc.proto.PositionRequest request) {
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getSubscribeMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service PositionService.
   */
  public static final class PositionServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<PositionServiceFutureStub> {
    private PositionServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected PositionServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new PositionServiceFutureStub(channel, callOptions);
    }

    /**
     */
    public com.google.common.util.concurrent.ListenableFuture<com.landarex.nyctdc.proto.Position> getPosition(
        com.landarex.nyctdc.proto.PositionRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetPositionMethod(), getCallOptions()), request);
    }
  }

  private static final int METHODID_GET_POSITION = 0;
  private static final int METHODID_SUBSCRIBE = 1;

  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_GET_POSITION:
          serviceImpl.getPosition((com.landarex.nyctdc.proto.PositionRequest) request,
              (io.grpc.stub.StreamObserver<com.landarex.nyctdc.proto.Position>) responseObserver);
          break;
        case METHODID_SUBSCRIBE:
          serviceImpl.subscribe((com.landarex.nyctdc.proto.PositionRequest) request,
              (io.grpc.stub.StreamObserver<com.landarex.nyctdc.proto.Position>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getGetPositionMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.landarex.nyctdc.proto.PositionRequest,
              com.landarex.nyctdc.proto.Position>(
                service, METHODID_GET_POSITION)))
        .addMethod(
          getSubscribeMethod(),
          io.grpc.stub.ServerCalls.asyncServerStreamingCall(
            new MethodHandlers<
              com.landarex.nyctdc.proto.PositionRequest,
              com.landarex.nyctdc.proto.Position>(
                service, METHODID_SUBSCRIBE)))
        .build();
  }

  private static abstract class PositionServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    PositionServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.landarex.nyctdc.proto.PositionServiceDictionary.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("PositionService");
    }
  }

  private static final class PositionServiceFileDescriptorSupplier
      extends PositionServiceBaseDescriptorSupplier {
    PositionServiceFileDescriptorSupplier() {}
  }

  private static final class PositionServiceMethodDescriptorSupplier
      extends PositionServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final java.lang.String methodName;

    PositionServiceMethodDescriptorSupplier(java.lang.String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (PositionServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new PositionServiceFileDescriptorSupplier())
              .addMethod(getGetPositionMethod())
              .addMethod(getSubscribeMethod())
              .build();
        }
      }
    }
    return result;
  }
}
