/*
 * Wraps the "stops" JSON array as a list of Subscription objects, which getStops returns as is,
 * without copying or filtering.
 */
package com.belsanex.tmbmobile.model.api;

import com.belsanex.tmbmobile.model.Subscription;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class StopsSubscriptionResponse {

    @SerializedName("stops")
    private List<Subscription> stops;

    public List<Subscription> getStops() {
        return stops;
    }
}
