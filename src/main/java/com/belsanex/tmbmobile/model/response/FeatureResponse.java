package com.belsanex.tmbmobile.model.response;

import java.io.Serializable;

import w8.c_2;

/**
 * One feature: a properties object of type T and its geometry. The accessors are protected, so
 * subclasses expose typed views.
 */
public class FeatureResponse<T> implements Serializable {

    @c_2("properties")
    private T mProperties;

    @c_2("geometry")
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
