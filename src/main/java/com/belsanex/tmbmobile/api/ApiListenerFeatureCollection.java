/*
 * Unwraps a FeatureCollectionResponse into its list of features before handing it to a listener
 * that expects a plain List. Failures are forwarded unchanged.
 */
package com.belsanex.tmbmobile.api;

import com.belsanex.tmbmobile.model.response.FeatureCollectionResponse;

import java.util.List;

public class ApiListenerFeatureCollection<T> implements ApiListener<FeatureCollectionResponse<T>> {

    private final ApiListener<List<T>> callback;

    public ApiListenerFeatureCollection(ApiListener<List<T>> callback) {
        this.callback = callback;
    }

    @Override
    public void onFailed(String error, int code) {
        if (callback != null) {
            callback.onFailed(error, code);
        }
    }

    @Override
    public void onResponse(FeatureCollectionResponse<T> response) {
        if (callback != null) {
            // The response must be non-null here; the list is forwarded exactly as getFeatures()
            // returns it.
            callback.onResponse(response.getFeatures());
        }
    }
}
