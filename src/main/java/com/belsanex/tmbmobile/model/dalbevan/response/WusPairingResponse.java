/*
 * Holds the pairing string from the JSON key wusPairing. Expose marks it for Gson instances set up
 * to include only exposed fields.
 */
package com.belsanex.tmbmobile.model.dalbevan.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WusPairingResponse
{
    @Expose
    @SerializedName("wusPairing")
    private String wusPairing;

    public String getWusPairing()
    {
        return wusPairing;
    }
}
