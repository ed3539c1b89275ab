/*
 * Gson model of one feature: a generic "properties" payload and a "geometry" object, readable only
 * through protected getters.
 */
package com.belsanex.tmbmobile.model.api.response;

import com.google.gson.annotations.SerializedName;

public class FeatureResponse<T> {

    @SerializedName("properties")
    private T mProperties;

    @SerializedName("geometry")
    private FeatureGeometry mGeometry;

    protected T getProperties() {
        return mProperties;
    }

    protected FeatureGeometry getGeometry() {
        return mGeometry;
    }
}
