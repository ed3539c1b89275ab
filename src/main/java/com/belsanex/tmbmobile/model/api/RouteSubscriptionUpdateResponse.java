/*
 * Reads a single RouteSubscription from "routings", the same key that RouteSubscriptionResponse
 * reads as an array.
 */
package com.belsanex.tmbmobile.model.api;

import com.belsanex.tmbmobile.model.RouteSubscription;

import com.google.gson.annotations.SerializedName;

public class RouteSubscriptionUpdateResponse {

    @SerializedName("routings")
    private RouteSubscription route;

    public RouteSubscription getRoute() {
        return route;
    }
}
