/*
 * Reads the "route" key as a bare integer id, which defaults to 0.
 */
package com.belsanex.tmbmobile.model.api;

import com.google.gson.annotations.SerializedName;

public class LineSubscriptionUpdateResponse {

    @SerializedName("route")
    private int id;

    public int getId() {
        return id;
    }
}
