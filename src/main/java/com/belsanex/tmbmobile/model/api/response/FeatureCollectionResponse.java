/*
 * Gson model for a feature collection: a declared total plus the list of features, each of type T.
 */
package com.belsanex.tmbmobile.model.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeatureCollectionResponse<T> {

    @SerializedName("totalFeatures")
    int totalFeatures;

    @SerializedName("features")
    List<T> features;

    public int getTotalFeatures() {
        return totalFeatures;
    }

    public void setTotalFeatures(int totalFeatures) {
        this.totalFeatures = totalFeatures;
    }

    public List<T> getFeatures() {
        return features;
    }

    public void setFeatures(List<T> features) {
        this.features = features;
    }

    public T first() {
        // Returns null when the list is missing or empty, otherwise the first feature;
        // totalFeatures plays no part.
        return (getFeatures() != null && getFeatures().size() > 0) ? getFeatures().get(0) : null;
    }
}
