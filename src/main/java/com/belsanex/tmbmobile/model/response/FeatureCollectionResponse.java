/*
 * Generic Gson wrapper for a feature collection: a total count and a list of features of type T.
 */
package com.belsanex.tmbmobile.model.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FeatureCollectionResponse<T> {

    @SerializedName("totalFeatures")
    int totalFeatures;

    @SerializedName("features")
    List<T> features;

    /**
     * Returns the first feature, or null when the list is null or empty, so callers never hit an
     * IndexOutOfBoundsException.
     */
    public T first() {
        if (getFeatures() != null && getFeatures().size() > 0) {
            return getFeatures().get(0);
        } else {
            return null;
        }
    }

    public List<T> getFeatures() { return features; }

    public int getTotalFeatures() {
        return totalFeatures;
    }

    public void setFeatures(List<T> features) { this.features = features; }

    public void setTotalFeatures(int totalFeatures) { this.totalFeatures = totalFeatures; }
}
