/*
 * Adapts Retrofit's Callback to the app's ApiListener by logging every completed call and then
 * turning it into at most one onResponse or onFailed on the wrapped listener, which is skipped
 * when null. Failures always carry an empty message. The code is the HTTP status for non-2xx
 * replies, or a local value for transport errors.
 */
package com.belsanex.tmbmobile.api;

import utils.AccessLandingNavigator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.belsanex.tmbmobile.utils.Logger;

public class ApiCallback<T> implements Callback<T> {

    final ApiListener<T> mApiListener;

    public ApiCallback(final ApiListener<T> apiListener) {
        mApiListener = apiListener;
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Logger.log("RETROFIT API CALLBACK ERROR: %s", t.getLocalizedMessage());

        if (mApiListener != null) {
            // For a transport failure, the code is 10 when isConnected reports no connection and
            // -1 otherwise, so listeners can tell the two cases apart.
            if (!AccessLandingNavigator.isConnected()) {
                mApiListener.onFailed("", 10);
            } else {
                mApiListener.onFailed("", -1);
            }
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Debug
        if (response.raw().cacheResponse() != null && response.raw().networkResponse() == null) {
            Logger.log("REQUEST TYPE: CACHE");
        } else if (response.raw().networkResponse() != null) {
            Logger.log("REQUEST TYPE: NETWORK");
        }

        // isSuccessful means an HTTP status from 200 to 299. Any other status, such as 404, is
        // passed on as the code without parsing the error body.
        if (response.isSuccessful()) {
            if (mApiListener != null) {
                mApiListener.onResponse(response.body());
            }
        } else {
            if (mApiListener != null) {
                mApiListener.onFailed("", response.code());
            }
        }

    }
}
