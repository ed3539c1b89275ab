/*
 * Turns an unsuccessful Retrofit response into one onFailed call. parseError first tries the
 * server's JSON error body through getError, and only when that yields no usable message does it
 * fall back to genericError with the HTTP status.
 */
package com.belsanex.tmbmobile.api;

import android.text.TextUtils;

import com.google.gson.Gson;

import retrofit2.Response;

import com.belsanex.tmbmobile.utils.Logger;

class ErrorHelper {
    private static void genericError(Response<?> response, ApiListener callback) {
        Logger.log("genericError");
        callback.onFailed("", response.code());
    }

    private static boolean getError(ApiListener callback, Response<?> response) {

        try {
            // errorBody().string() consumes the body stream, so it can be read only once. A null
            // body, unreadable text or bad JSON throws, is logged, and leads to false and the
            // generic path.
            ApiEcommereceError error = new Gson().fromJson(response.errorBody().string(), ApiEcommereceError.class);
            // An error with no localized text counts as no message, so a 500 whose body is {} ends
            // as onFailed("", 500).
            if (error != null && (!TextUtils.isEmpty(error.getLocalizedError()))) {
                Logger.log("api ecommerce error: " + error.getCode() + "\n" + error.getLocalizedError());
                callback.onFailed(error.getLocalizedError(), error.getCode());
                return true;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        return false;
    }

    static void parseError(Response<?> response, ApiListener callback) {

        boolean responseMessageError = getError(callback, response);

        if (!responseMessageError) {
            genericError(response, callback);
        }
    }
}
