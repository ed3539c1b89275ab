/*
 * Supplies an OkHttp interceptor that copies a map of string values onto each outgoing request as
 * headers before letting the call proceed.
 */
package com.melnenex.datamodule.repositories.payment.addonpayments.api;

import java.io.IOException;
import java.util.HashMap;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public abstract class HppInterceptors {
    public static final Interceptor createFormInterceptor(HashMap params) {
        Interceptor interceptor = chain -> addFormFields(params, chain);
        return interceptor;
    }

    // Adds every non-null entry of params as a header of the outgoing request.
    private static final Response addFormFields(HashMap params, Interceptor.Chain chain) throws IOException {
        // The URL is rebuilt unchanged. The request is copied through newBuilder, so the chain's
        // original request object is left as it was.
        HttpUrl httpUrl = chain.request().url().newBuilder().build();
        Request.Builder requestBuilder = chain.request().newBuilder().url(httpUrl);

        if (params!= null){
            Set<String> keys = params.keySet();
            for (String key: keys) {
                // Each value is cast to String, so a non-String value throws ClassCastException
                // while the request is being sent.
                String param = (String) params.get(key);
                if (param != null){
                    // addHeader appends rather than replaces, so a header already present keeps
                    // its earlier value as well.
                    requestBuilder.addHeader(key, param);
                }

            }
        }
        return chain.proceed(requestBuilder.build());
    }
}
