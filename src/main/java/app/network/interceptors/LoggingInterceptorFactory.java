/*
 * Builds an OkHttp logging interceptor set to level NONE, so adding it to a client logs nothing
 * until the level is raised.
 */
package app.network.interceptors;

import okhttp3.logging.HttpLoggingInterceptor;

public abstract class LoggingInterceptorFactory {

    public static final HttpLoggingInterceptor createLoggingInterceptor() {
        final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

}
