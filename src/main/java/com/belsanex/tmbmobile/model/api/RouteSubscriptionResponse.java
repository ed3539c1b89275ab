/*
 * Reads the "routings" array into RouteSubscription entries; getRoutes is null when the key is
 * absent.
 */
package com.belsanex.tmbmobile.model.api;

import com.belsanex.tmbmobile.model.RouteSubscription;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RouteSubscriptionResponse {

    @SerializedName("routings")
    private List<RouteSubscription> routes;

    public List<RouteSubscription> getRoutes() {
        return routes;
    }
}
