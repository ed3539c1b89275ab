/*
 * Builds a client that carries a SessionStore-based auth interceptor, plus the two Retrofit
 * instances meant to use it: one for the auth host and one for the v3 API. Unlike ApiModule's
 * clients, this one sets no disk cache. Its base URLs go through ApiModule.baseUrl, so they follow
 * the same backend setting.
 */
package app.network;

import app.network.adapter.ApiCallAdapterFactory;
import app.network.interceptors.AuthHeaderInterceptor;
import app.network.interceptors.LoggingInterceptorFactory;

import app.session2.SessionStore;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class NetworkFactory {
    public static final OkHttpClient createHttpClient(SessionStore sessionPreference) {
        Intrinsics.checkNotNullParameter(sessionPreference, "sessionPreference");
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Logging is added before the auth interceptor, which puts it outside: it logs each
        // request before that interceptor's changes and each response after them.
        return builder
                .connectTimeout(60L, timeUnit)
                .readTimeout(60L, timeUnit)
                .writeTimeout(60L, timeUnit)
                .addInterceptor(LoggingInterceptorFactory.createLoggingInterceptor())
                .addInterceptor(AuthHeaderInterceptor.createAuthInterceptor(sessionPreference))
                .build();

    }

    /**
     * The auth host uses the root path "/". With the backend setting it becomes the configured
     * server's root.
     */
    public static final Retrofit createAuthRetrofit(OkHttpClient okHttpClient, Gson gson) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(ApiModule.baseUrl("https://auth.transit.example/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(ApiCallAdapterFactory.Companion.create())
                .build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
        return retrofit;
    }

    /**
     * "/v3/" ends in a slash as Retrofit requires. With the backend setting it becomes the server
     * address followed by /v3/.
     */
    public static final Retrofit createApiRetrofit(OkHttpClient okHttpClient, Gson gson) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(ApiModule.baseUrl("https://api.transit.example/v3/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(ApiCallAdapterFactory.Companion.create())
                .build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
        return retrofit;
    }
}
