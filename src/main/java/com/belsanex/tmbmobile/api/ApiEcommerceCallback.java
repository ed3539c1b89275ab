/*
 * Logs whether each Retrofit response came from the HTTP cache or the network, then passes
 * successful bodies to the listener and sends error responses to ErrorHelper.parseError.
 */
package com.belsanex.tmbmobile.api;

import retrofit2.Call;
import retrofit2.Response;

import com.belsanex.tmbmobile.utils.Logger;

public class ApiEcommerceCallback<T> extends ApiCallback<T> {

    public ApiEcommerceCallback(ApiListener<T> apiListener) {
        super(apiListener);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {

        // Counts as cache only when no network response exists; a cached response revalidated over
        // the network has both and is logged as NETWORK.
        if (response.raw().cacheResponse() != null && response.raw().networkResponse() == null) {
            Logger.log("REQUEST TYPE: CACHE");
        }
        else if (response.raw().networkResponse() != null) {
            Logger.log("REQUEST TYPE: NETWORK");
        }

        if (response.isSuccessful()) {
            if (mApiListener != null) {
                mApiListener.onResponse(response.body());
            }
        } else {
            if (mApiListener != null) {
                ErrorHelper.parseError(response, mApiListener);
            }
        }
    }

}
