/*
 * Reads one integer, sent under the JSON key "stop", and exposes it as the id.
 */
package com.belsanex.tmbmobile.model.api;

import com.google.gson.annotations.SerializedName;

public class StopSubscriptionUpdateResponse {

    @SerializedName("stop")
    private int id;

    public int getId() {
        return id;
    }
}
