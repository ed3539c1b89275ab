/*
 * Reads a single Subscription from the "route" key; getLineSubscription returns null when the key
 * is absent.
 */
package com.belsanex.tmbmobile.model.api;

import com.belsanex.tmbmobile.model.Subscription;

import com.google.gson.annotations.SerializedName;

public class LineSubscriptionResponse {

    @SerializedName("route")
    private Subscription lineSubscription;

    public Subscription getLineSubscription() {
        return lineSubscription;
    }
}
