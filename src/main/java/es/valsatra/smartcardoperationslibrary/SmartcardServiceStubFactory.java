/*
 * Abstract raw-typed gRPC stub factory; a subclass supplies newStub, returning a stub for the
 * given channel and call options.
 */
package es.valsatra.smartcardoperationslibrary;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

abstract class SmartcardServiceStubFactory implements AbstractStub.StubFactory {
   @Override
   public abstract AbstractStub newStub(Channel channel, CallOptions callOptions);
}
