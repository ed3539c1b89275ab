/*
 * Reads the "pois" array into PlaceSubscription entries; getPlaces returns null when the key is
 * missing.
 */
package com.belsanex.tmbmobile.model.api;

import com.belsanex.tmbmobile.model.PlaceSubscription;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PlaceSubscriptionResponse {

    @SerializedName("pois")
    private List<PlaceSubscription> places;

    public List<PlaceSubscription> getPlaces() {
        return places;
    }
}
