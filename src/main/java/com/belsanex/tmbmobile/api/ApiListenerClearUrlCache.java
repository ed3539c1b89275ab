/*
 * Decorates an ApiListener so that the Session cache entry for one URL is cleared whenever the
 * call ends, on success or failure. The clearing runs before the wrapped listener is called, so
 * the entry is already gone when that listener runs. Either the session or the listener may be
 * null, and that step is then skipped.
 */
package com.belsanex.tmbmobile.api;

import com.belsanex.tmbmobile.preferences.Session;

public class ApiListenerClearUrlCache<T> implements ApiListener<T> {

    private final ApiListener<T> callback;
    private final Session session;
    private final String cacheUrl;

    public ApiListenerClearUrlCache(ApiListener<T> apiListener, Session session, String cacheUrl) {
        this.callback = apiListener;
        this.session = session;
        this.cacheUrl = cacheUrl;
    }

    @Override
    public void onFailed(String error, int code) {
        if (this.session != null) {
            this.session.clearCache(cacheUrl);
        }
        if (callback != null) {
            callback.onFailed(error, code);
        }
    }

    @Override
    public void onResponse(T response) {
        if (this.session != null) {
            this.session.clearCache(cacheUrl);
        }
        if (callback != null) {
            callback.onResponse(response);
        }
    }
}
