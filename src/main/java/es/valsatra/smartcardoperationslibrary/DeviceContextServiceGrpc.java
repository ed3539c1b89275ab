/*
 * Client binding for the unary openSession call of DeviceContextService. newBlockingStub wraps a
 * channel in a DeviceContextServiceStub. Each openSession call fetches the method descriptor,
 * which is built once on first use and cached in a volatile static field, and then blocks until
 * the server replies.
 */
package es.valsatra.smartcardoperationslibrary;

import es.valsatra.smartcardoperationslibrary.protos.baseremoteapi.DeviceContextApi$DeviceRequest;
import es.valsatra.smartcardoperationslibrary.protos.baseremoteapi.DeviceContextApi$DeviceSessionResponse;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;

public final class DeviceContextServiceGrpc {

    private DeviceContextServiceGrpc() {
    }

    public static DeviceContextServiceGrpc.DeviceContextServiceStub newBlockingStub(Channel channel) {
        // AbstractBlockingStub.newStub calls this factory with the channel and default call
        // options.
        return AbstractBlockingStub.newStub(new AbstractStub.StubFactory<DeviceContextServiceGrpc.DeviceContextServiceStub>() {
            @Override
            public DeviceContextServiceGrpc.DeviceContextServiceStub newStub(Channel ch, CallOptions callOptions) {
                return new DeviceContextServiceGrpc.DeviceContextServiceStub(ch, callOptions);
            }
        }, channel);
    }

    /**
     * Double-checked locking: the unlocked read serves the common case, and the second read under
     * the class lock keeps two threads from both building the descriptor.
     */
    public static MethodDescriptor<DeviceContextApi$DeviceRequest, DeviceContextApi$DeviceSessionResponse> getOpenSessionMethod() {
        MethodDescriptor<DeviceContextApi$DeviceRequest, DeviceContextApi$DeviceSessionResponse> method = DeviceContextServiceGrpc.openSessionMethod;
        if (method == null) {
            synchronized (DeviceContextServiceGrpc.class) {
                method = DeviceContextServiceGrpc.openSessionMethod;
                if (method == null) {
                    // The full name comes out as "DeviceContextService/openSession"; both
                    // marshallers use the protobuf lite encoding of their message types.
                    method = MethodDescriptor.<DeviceContextApi$DeviceRequest, DeviceContextApi$DeviceSessionResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("DeviceContextService", "openSession"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(DeviceContextApi$DeviceRequest.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(DeviceContextApi$DeviceSessionResponse.getDefaultInstance()))
                            .build();
                    DeviceContextServiceGrpc.openSessionMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Volatile so that a thread reading it outside the lock sees a fully built descriptor.
     */
    private static volatile MethodDescriptor<DeviceContextApi$DeviceRequest, DeviceContextApi$DeviceSessionResponse> openSessionMethod;
    public static final class DeviceContextServiceStub extends AbstractBlockingStub<DeviceContextServiceGrpc.DeviceContextServiceStub> {
        /**
         * Blocks the calling thread until the reply arrives; a failed call surfaces as a
         * StatusRuntimeException from gRPC.
         */
        public DeviceContextApi$DeviceSessionResponse openSession(DeviceContextApi$DeviceRequest request) {
            return ClientCalls.blockingUnaryCall(this.getChannel(), DeviceContextServiceGrpc.getOpenSessionMethod(), this.getCallOptions(), request);
        }

        /**
         * Private, so stubs come only from newBlockingStub or from build.
         */
        private DeviceContextServiceStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Used by the stub's with-methods, such as withDeadline, to make a copy that carries new
         * call options.
         */
        @Override
        protected DeviceContextServiceGrpc.DeviceContextServiceStub build(Channel channel, CallOptions callOptions) {
            return new DeviceContextServiceGrpc.DeviceContextServiceStub(channel, callOptions);
        }
    }

}
