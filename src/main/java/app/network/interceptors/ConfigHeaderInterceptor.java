/*
 * Sends exactly one of two request shapes down the chain, chosen by whether the session is valid.
 * The session branch authenticates with the session's Authorization header under a v3 path and
 * adds no query parameters. The other branch sends no Authorization header; instead it adds any
 * missing app_id and app_key and uses a v1 path. Both branches add the app version, the app name
 * from the config and the android platform header.
 */
package app.network.interceptors;

import android.util.Log;

import kotlin.text.StringsKt;

import com.melnenex.domain.repositories.config.ConfigDTO;

import app.session2.SessionStore;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds auth and app headers; a valid session moves the first path segment to v3,
 * otherwise app_id/app_key are added when missing and the first path segment becomes v1.
 */
public abstract class ConfigHeaderInterceptor {

    public static final Interceptor createConfigInterceptor(final SessionStore session,
                                                            final ConfigDTO config) {
        return (chain) -> intercept(session, config, chain);
    }

    private static final Response intercept(final SessionStore session, final ConfigDTO config, final Interceptor.Chain chain) throws IOException {
        // This holds the full URL string, including host and query, not just the path.
        final String path = chain.request().url().toString();

        StringsKt.contains(path, "alerts/metro", false);

        // A valid session returns early, so the query-parameter branch below runs only without a
        // session.
        if (session.isSessionValid()) {

            HttpUrl httpUrl = chain.request().url()
                    .newBuilder()
                    .setPathSegment(0, "v3")
                    .build();

            final Request newRequest = chain.request()
                    .newBuilder()
                    .url(httpUrl)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("X-Auth-Provider", "keycloak")
                    .addHeader("Authorization", session.getAuthorizationHeader())
                    .addHeader("x-app-version", config.getAPP_VERSION())
                    .addHeader("app_name", config.getHEADER_APP_NAME())
                    .addHeader("app_so", "android")
                    .build();
            // String.valueOf turns a request with no body, such as a GET, into the text null, so
            // this line never throws on a missing body.
            Log.i("Request Body", String.valueOf(newRequest.body()));
            return chain.proceed(newRequest);
        }

        final HttpUrl url = chain.request().url();
        final HttpUrl.Builder httpUrlBuilder = chain.request().url().newBuilder();

        // The same missing-only rule as the v1 interceptor applies, so caller-supplied credentials
        // in the query are kept.
        if (url.queryParameter("app_id") == null) {
            httpUrlBuilder.addQueryParameter("app_id", config.getAPP_ID());
        }
        if (url.queryParameter("app_key") == null) {
            httpUrlBuilder.addQueryParameter("app_key", config.getAPP_KEY());
        }

        // Any first segment, including v3, is forced to v1 in this branch.
        httpUrlBuilder.setPathSegment(0, "v1");
        final HttpUrl httpUrl = httpUrlBuilder.build();
        final Request newRequest = chain.request()
                .newBuilder()
                .url(httpUrl)
                .addHeader("x-app-version", config.getAPP_VERSION())
                .addHeader("app_name", config.getHEADER_APP_NAME())
                .addHeader("app_so", "android")
                .build();

        return chain.proceed(newRequest);

    }
}
