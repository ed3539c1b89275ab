/*
 * Client binding for three unary calls of SmartcardService: smartCardResponse, updateCard and
 * executeDirectOperation, each of which replies with a SmartcardOperationResult. newBlockingStub
 * wraps a channel in a SmartcardServiceStub, and each stub call fetches its method descriptor,
 * then blocks until the reply arrives. Each call's descriptor is built lazily and cached in its
 * own volatile static field. All three guard that build with the one lock on the
 * SmartcardServiceGrpc class, so first uses of different calls may wait on each other.
 */
package es.valsatra.smartcardoperationslibrary;

import es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$DirectOperationRequest;
import es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$SmartcardOperationResult;
import es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$SmartcardResponse;
import es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$UpdateCardRequest;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;

public final class SmartcardServiceGrpc {

    private SmartcardServiceGrpc() {
    }

    public static SmartcardServiceGrpc.SmartcardServiceStub newBlockingStub(Channel channel) {
        // newStub invokes this factory with the channel and default call options; this factory and
        // build are the only routes to the private stub constructor.
        return AbstractBlockingStub.newStub(new AbstractStub.StubFactory<SmartcardServiceGrpc.SmartcardServiceStub>() {
            @Override
            public SmartcardServiceGrpc.SmartcardServiceStub newStub(Channel ch, CallOptions callOptions) {
                return new SmartcardServiceGrpc.SmartcardServiceStub(ch, callOptions);
            }
        }, channel);
    }

    /**
     * Descriptor for smartCardResponse, whose request is a SmartcardResponse message; it is built
     * on the first call and reused afterwards.
     */
    public static MethodDescriptor<SmartcardApi$SmartcardResponse, SmartcardApi$SmartcardOperationResult> getSmartCardResponseMethod() {
        MethodDescriptor<SmartcardApi$SmartcardResponse, SmartcardApi$SmartcardOperationResult> method = SmartcardServiceGrpc.smartCardResponseMethod;
        // The unlocked read serves the common case; the second read under the lock keeps two
        // threads from building and publishing separate descriptors.
        if (method == null) {
            synchronized (SmartcardServiceGrpc.class) {
                method = SmartcardServiceGrpc.smartCardResponseMethod;
                if (method == null) {
                    // The full name is "SmartcardService/smartCardResponse"; both marshallers use
                    // protobuf lite encoding and take the message type from its default instance.
                    method = MethodDescriptor.<SmartcardApi$SmartcardResponse, SmartcardApi$SmartcardOperationResult>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("SmartcardService", "smartCardResponse"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(SmartcardApi$SmartcardResponse.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(SmartcardApi$SmartcardOperationResult.getDefaultInstance()))
                            .build();
                    // Published only after full construction, while the lock is held.
                    SmartcardServiceGrpc.smartCardResponseMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Descriptor for updateCard, built with the same lazy, double-checked pattern as the other
     * two.
     */
    public static MethodDescriptor<SmartcardApi$UpdateCardRequest, SmartcardApi$SmartcardOperationResult> getUpdateCardMethod() {
        MethodDescriptor<SmartcardApi$UpdateCardRequest, SmartcardApi$SmartcardOperationResult> method = SmartcardServiceGrpc.updateCardMethod;
        if (method == null) {
            synchronized (SmartcardServiceGrpc.class) {
                method = SmartcardServiceGrpc.updateCardMethod;
                if (method == null) {
                    // The full name is "SmartcardService/updateCard"; its request is an
                    // UpdateCardRequest.
                    method = MethodDescriptor.<SmartcardApi$UpdateCardRequest, SmartcardApi$SmartcardOperationResult>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("SmartcardService", "updateCard"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(SmartcardApi$UpdateCardRequest.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(SmartcardApi$SmartcardOperationResult.getDefaultInstance()))
                            .build();
                    SmartcardServiceGrpc.updateCardMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Descriptor for executeDirectOperation, built with the same pattern; its request is a
     * DirectOperationRequest.
     */
    public static MethodDescriptor<SmartcardApi$DirectOperationRequest, SmartcardApi$SmartcardOperationResult> getExecuteDirectOperationMethod() {
        MethodDescriptor<SmartcardApi$DirectOperationRequest, SmartcardApi$SmartcardOperationResult> method = SmartcardServiceGrpc.executeDirectOperationMethod;
        if (method == null) {
            synchronized (SmartcardServiceGrpc.class) {
                method = SmartcardServiceGrpc.executeDirectOperationMethod;
                if (method == null) {
                    // The full name is "SmartcardService/executeDirectOperation"; a name the
                    // server does not recognise makes gRPC fail the call with UNIMPLEMENTED.
                    method = MethodDescriptor.<SmartcardApi$DirectOperationRequest, SmartcardApi$SmartcardOperationResult>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("SmartcardService", "executeDirectOperation"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(SmartcardApi$DirectOperationRequest.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(SmartcardApi$SmartcardOperationResult.getDefaultInstance()))
                            .build();
                    SmartcardServiceGrpc.executeDirectOperationMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Volatile so that the unlocked read in each getter sees either null or a fully built
     * descriptor, never a partly built one.
     */
    private static volatile MethodDescriptor<SmartcardApi$SmartcardResponse, SmartcardApi$SmartcardOperationResult> smartCardResponseMethod;
    private static volatile MethodDescriptor<SmartcardApi$UpdateCardRequest, SmartcardApi$SmartcardOperationResult> updateCardMethod;
    private static volatile MethodDescriptor<SmartcardApi$DirectOperationRequest, SmartcardApi$SmartcardOperationResult> executeDirectOperationMethod;
    /**
     * Blocking stub: each call runs on the caller's thread and returns only when the server
     * replies or the call fails.
     */
    public static final class SmartcardServiceStub extends AbstractBlockingStub<SmartcardServiceGrpc.SmartcardServiceStub> {
        /**
         * Request and reply types come from the descriptor returned by
         * getExecuteDirectOperationMethod; a failed call throws StatusRuntimeException.
         */
        public SmartcardApi$SmartcardOperationResult executeDirectOperation(SmartcardApi$DirectOperationRequest request) {
            return ClientCalls.blockingUnaryCall(this.getChannel(), SmartcardServiceGrpc.getExecuteDirectOperationMethod(), this.getCallOptions(), request);
        }

        /**
         * Sends a SmartcardResponse to the server and returns the operation result it answers
         * with.
         */
        public SmartcardApi$SmartcardOperationResult smartCardResponse(SmartcardApi$SmartcardResponse request) {
            return ClientCalls.blockingUnaryCall(this.getChannel(), SmartcardServiceGrpc.getSmartCardResponseMethod(), this.getCallOptions(), request);
        }

        /**
         * Sends an UpdateCardRequest and waits for the resulting operation result.
         */
        public SmartcardApi$SmartcardOperationResult updateCard(SmartcardApi$UpdateCardRequest request) {
            return ClientCalls.blockingUnaryCall(this.getChannel(), SmartcardServiceGrpc.getUpdateCardMethod(), this.getCallOptions(), request);
        }

        /**
         * Private, so stubs come only from newBlockingStub or from build.
         */
        private SmartcardServiceStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Called by AbstractStub's with-methods, such as withDeadline, to copy this stub with
         * changed call options.
         */
        @Override
        protected SmartcardServiceGrpc.SmartcardServiceStub build(Channel channel, CallOptions callOptions) {
            return new SmartcardServiceGrpc.SmartcardServiceStub(channel, callOptions);
        }
    }

}
