/*
 * Generic Gson-mapped feature that pairs properties of type T with a FeatureGeometry. The
 * accessors are protected, so only subclasses and code in the same package can read or replace
 * these values.
 */
package com.belsanex.tmbmobile.model.response;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class FeatureResponse<T> implements Serializable {

    @SerializedName("properties")
    private T mProperties;

    @SerializedName("geometry")
    private FeatureGeometry mGeometry;

    protected FeatureGeometry getGeometry() {
        return mGeometry;
    }

    protected T getProperties() {
        return mProperties;
    }

    protected void setGeometry(FeatureGeometry geometry) {
        mGeometry = geometry;
    }

    protected void setProperties(T properties) {
        mProperties = properties;
    }
}
