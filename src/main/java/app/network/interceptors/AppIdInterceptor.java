/*
 * Appends app_id and app_key from the config to every request URL and passes the rebuilt request
 * down the chain. It does not check for values already present, so a URL that already has either
 * parameter ends up carrying it twice.
 */
package app.network.interceptors;

import com.melnenex.domain.repositories.config.ConfigDTO;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public abstract class AppIdInterceptor {

    public static Interceptor createInterceptor(final ConfigDTO config) {
        return (chain) -> intercept(config, chain);
    }

    private static Response intercept(ConfigDTO config, Interceptor.Chain chain) throws IOException {
        HttpUrl url = chain.request().url().newBuilder()
                .addQueryParameter("app_id", config.getAPP_ID())
                .addQueryParameter("app_key", config.getAPP_KEY())
                .build();
        Request newRequest = chain.request().newBuilder().url(url).build();
        return chain.proceed(newRequest);
    }

}
