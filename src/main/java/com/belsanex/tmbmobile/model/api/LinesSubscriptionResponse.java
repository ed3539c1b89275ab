/*
 * Reads the "routes" array into Subscription objects; getLines is null when the reply lacks that
 * key.
 */
package com.belsanex.tmbmobile.model.api;

import com.belsanex.tmbmobile.model.Subscription;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LinesSubscriptionResponse {

    @SerializedName("routes")
    private List<Subscription> lines;

    public List<Subscription> getLines() {
        return lines;
    }
}
