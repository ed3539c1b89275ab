package app.network.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public abstract class CacheControlInterceptor {

    public static final Interceptor createInterceptor() {
        return (chain) -> intercept(chain);
    }

    private static final Response intercept(final Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // The request is sent first, because it is the response, not the request, that gets
        // rewritten.
        Response originalResponse = chain.proceed(request);
        String cacheControl = request.header("Cache-Control");
        return cacheControl != null ? originalResponse.newBuilder().header("Cache-Control", cacheControl).removeHeader("Pragma").build() : originalResponse;
    }

}
