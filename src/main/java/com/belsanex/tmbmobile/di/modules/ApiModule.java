package com.belsanex.tmbmobile.di.modules;

import com.belsanex.tmbmobile.api.TMBApi;
import com.belsanex.tmbmobile.api.TMBApiInterface;
import com.belsanex.tmbmobile.api.TMBApiPortletInterface;
import com.belsanex.tmbmobile.api.TMBApiPortletInterfaceWithEnvironment;
import com.belsanex.tmbmobile.api.TMBWSApi;
import com.belsanex.tmbmobile.api.TMBWSApiInterface;
import com.belsanex.tmbmobile.preferences.Session;
import com.belsanex.tmbmobile.api.parsers.ColorDeserializer;
import com.belsanex.tmbmobile.api.parsers.DateTypeDeserializer;
import com.belsanex.tmbmobile.model.Color;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The old API layer's network objects, as DaggerApiComponent wires them: one Gson; the web-service
 * client (no session); the main, cache and user-cache clients, which send the session's
 * authorization while signed in; the portal's client over the shared cache; and the Retrofit
 * interfaces over them, under the backend setting (app.network.ApiModule.baseUrl).
 */
@dagger.Module
public class ApiModule {

    static final String API_URL = "https://api.transit.example/v1/";
    static final String PORTLET_URL = "https://www.transit.example/o/";
    private static final long TIMEOUT_SECONDS = 30;

    /** A new builder on each call, so that no client's settings reach another. */
    @Provides
    OkHttpClient.Builder provideOkHttpClientBuilder() {
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }

    @Provides
    @Singleton
    @Named("ws_basic")
    OkHttpClient provideOkHttpClientWS(OkHttpClient.Builder builder) {
        return builder.build();
    }

    @Provides
    @Singleton
    Gson provideGson() {
        // the app's own parsers of the old API's values: the lines' colours (hex text) and dates
        // (text or milliseconds, as the alerts give them)
        return new GsonBuilder()
                .registerTypeAdapter(Color.class, new ColorDeserializer())
                .registerTypeAdapter(Date.class, new DateTypeDeserializer())
                .create();
    }

    @Provides
    @Singleton
    TMBWSApiInterface provideWSInterface(@Named("ws_basic") OkHttpClient client, Gson gson) {
        return retrofit(API_URL, client, gson).create(TMBWSApiInterface.class);
    }

    @Provides
    @Singleton
    TMBWSApi provideTMBWS(TMBWSApiInterface wsInterface) {
        return new TMBWSApi(wsInterface);
    }

    @Provides
    @Singleton
    Session providesSession(@Named("api_cache_user") Cache userCache) {
        return new Session(userCache);
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(OkHttpClient.Builder builder, Session session) {
        return withSession(builder, session).build();
    }

    @Provides
    @Singleton
    @Named("api")
    TMBApiInterface provideApiInterface(OkHttpClient client, Gson gson) {
        return retrofit(API_URL, client, gson).create(TMBApiInterface.class);
    }

    @Provides
    @Singleton
    @Named("cache")
    OkHttpClient provideOkHttpClientCache(OkHttpClient.Builder builder, @Named("api_cache") Cache cache, Session session) {
        return withSession(builder.cache(cache), session).build();
    }

    @Provides
    @Singleton
    @Named("api_cache")
    TMBApiInterface provideApiInterfaceCache(@Named("cache") OkHttpClient client, Gson gson) {
        return retrofit(API_URL, client, gson).create(TMBApiInterface.class);
    }

    @Provides
    @Singleton
    @Named("user_cache")
    OkHttpClient provideOkHttpClientUserCache(OkHttpClient.Builder builder, @Named("api_cache_user") Cache cache, Session session) {
        return withSession(builder.cache(cache), session).build();
    }

    @Provides
    @Singleton
    @Named("api_user_cache")
    TMBApiInterface provideApiInterfaceUserCache(@Named("user_cache") OkHttpClient client, Gson gson) {
        return retrofit(API_URL, client, gson).create(TMBApiInterface.class);
    }

    @Provides
    @Singleton
    TMBApiPortletInterface providePortletApiInterface(OkHttpClient.Builder builder, Gson gson, @Named("api_cache") Cache cache) {
        return retrofit(PORTLET_URL, builder.cache(cache).build(), gson).create(TMBApiPortletInterface.class);
    }

    @Provides
    @Singleton
    TMBApi provideTMBApi(@Named("api") TMBApiInterface api, @Named("api_cache") TMBApiInterface apiCache,
                         @Named("api_user_cache") TMBApiInterface apiUserCache, TMBApiPortletInterface portlet) {
        // the portal's splash alert and service notices, which the drawer screens ask for on start
        return new TMBApi(api, apiCache, apiUserCache, portlet, retrofit(PORTLET_URL, provideOkHttpClientBuilder().build(), provideGson())
                .create(TMBApiPortletInterfaceWithEnvironment.class));
    }

    /** The session's authorization on every request while signed in. */
    private static OkHttpClient.Builder withSession(OkHttpClient.Builder builder, final Session session) {
        return builder.addInterceptor(chain -> {
            Request request = chain.request();
            if (session.isLogged() && request.header("Authorization") == null) {
                request = request.newBuilder().header("Authorization", session.getAuthHeader()).build();
            }
            return chain.proceed(request);
        });
    }

    /** Callbacks come back on the main thread, as Retrofit does on a device (it only detects Dalvik itself). */
    private static Retrofit retrofit(String url, OkHttpClient client, Gson gson) {
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(app.network.ApiModule.baseUrl(url))
                .client(client)
                .callbackExecutor(main::post)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }
}
