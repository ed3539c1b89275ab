/*
 * Rewrites each outgoing request so it carries the configured app_id and app_key query parameters
 * and so its first path segment is v1, then sends it on. The factory returns a lambda that
 * captures the config, so that one config serves every request passing through this interceptor.
 */
package app.network.interceptors;

import com.melnenex.domain.repositories.config.ConfigDTO;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public abstract class ApiV1Interceptor {

    public static final Interceptor createInterceptor(final ConfigDTO config) {
        return (chain) -> intercept(config, chain);
    }

    private static final Response intercept(final ConfigDTO config, final Interceptor.Chain chain) throws IOException {
        final HttpUrl url = chain.request().url();
        final HttpUrl.Builder httpUrlBuilder = chain.request().url().newBuilder();
        // The null check keeps any app_id or app_key the caller already set, because
        // addQueryParameter appends a value and does not replace one.
        if (url.queryParameter("app_id") == null) {
            httpUrlBuilder.addQueryParameter("app_id", config.getAPP_ID());
        }
        if (url.queryParameter("app_key") == null) {
            httpUrlBuilder.addQueryParameter("app_key", config.getAPP_KEY());
        }
        // This replaces only the first segment, so /v3/stops becomes /v1/stops and the rest of the
        // path stays as it was.
        httpUrlBuilder.setPathSegment(0, "v1");
        final HttpUrl httpUrl = httpUrlBuilder.build();
        final Request newRequest = chain.request().newBuilder().url(httpUrl).build();
        return chain.proceed(newRequest);

    }
}
