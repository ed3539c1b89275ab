/*
 * Sets headers on every request and then forwards it. Each request gets a Basic Authorization
 * header built from the fixed build-time credentials, plus an x-app-version header taken from the
 * session store. Only when the session is valid are the JSON Content-Type and X-Auth-Provider
 * headers added as well.
 */
package app.network.interceptors;

import app.session2.SessionStore;

import com.belsanex.tmbmobile.BuildConfig;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public abstract class AuthHeaderInterceptor {

    public static final Interceptor createAuthInterceptor(final SessionStore sessionRepository) {
        return (chain) -> intercept(sessionRepository, chain);
    }

    private static final Response intercept(final SessionStore session, final Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // The credentials come from build constants, so every request carries the same user name
        // and password, whatever the session state.
        final BasicAuthCredentials auth = new BasicAuthCredentials(BuildConfig.API_AUTH_USER, BuildConfig.API_AUTH_PASSWORD);
        if (session.isSessionValid()) {
            builder.header("Content-Type", "application/json");
            builder.header("X-Auth-Provider", "keycloak");
        }

        // header() replaces any Authorization value already on the request, while addHeader on the
        // x-app-version line appends to any existing value.
        builder.header("Authorization", Credentials.basic(auth.getUserName(), auth.getPassword()));
        // A null app version is sent as an empty header value rather than being left out.
        String appVersionInterceptor = "";
        String appVersion = session.getAppVersion();
        if (appVersion != null) {
            appVersionInterceptor = appVersion;
        }
        builder.addHeader("x-app-version", appVersionInterceptor);
        // Keeps the original method and body on the rebuilt request.
        builder.method(request.method(), request.body());
        return chain.proceed(builder.build());
    }
}
