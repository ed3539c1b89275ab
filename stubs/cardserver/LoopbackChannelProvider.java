package cardserver;

import io.grpc.ManagedChannelBuilder;
import io.grpc.ManagedChannelProvider;
import io.grpc.okhttp.OkHttpChannelBuilder;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.Collection;
import java.util.Collections;

/**
 * Stand-in for the network path to the card operator's server: channels to a loopback address (the
 * stand-in server, CardOperatorStubServer) go in plain text over the OkHttp transport; channels to
 * any other host are OkHttp's as the library builds them (TLS).
 */
final class LoopbackChannelProvider extends ManagedChannelProvider {
    @Override protected boolean isAvailable() { return true; }

    @Override protected int priority() { return 9; }

    @Override
    protected ManagedChannelBuilder<?> builderForAddress(String name, int port) {
        OkHttpChannelBuilder builder = OkHttpChannelBuilder.forAddress(name, port);
        return name.equals("127.0.0.1") || name.equals("localhost") ? builder.usePlaintext() : builder;
    }

    @Override
    protected ManagedChannelBuilder<?> builderForTarget(String target) {
        return OkHttpChannelBuilder.forTarget(target);
    }

    @Override
    protected Collection<Class<? extends SocketAddress>> getSupportedSocketAddressTypes() {
        return Collections.singleton(InetSocketAddress.class);
    }
}
