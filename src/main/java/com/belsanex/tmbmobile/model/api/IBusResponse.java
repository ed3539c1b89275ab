/*
 * Reads the array under the "ibus" key into IBusResponseItem entries; getTimes returns null when
 * that key is absent.
 */
package com.belsanex.tmbmobile.model.api;

import com.belsanex.tmbmobile.model.IBusResponseItem;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class IBusResponse {

    @SerializedName("ibus")
    private List<IBusResponseItem> times;

    public List<IBusResponseItem> getTimes() {
        return times;
    }
}
