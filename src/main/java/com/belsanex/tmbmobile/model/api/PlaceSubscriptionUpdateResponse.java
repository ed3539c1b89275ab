/*
 * Reads a single PlaceSubscription from the same "pois" key that PlaceSubscriptionResponse reads
 * as an array.
 */
package com.belsanex.tmbmobile.model.api;

import com.belsanex.tmbmobile.model.PlaceSubscription;

import com.google.gson.annotations.SerializedName;

public class PlaceSubscriptionUpdateResponse {

    @SerializedName("pois")
    private PlaceSubscription place;

    public PlaceSubscription getPlace() {
        return place;
    }
}
