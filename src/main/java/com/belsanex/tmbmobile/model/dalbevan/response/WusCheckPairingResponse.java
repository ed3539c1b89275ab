/*
 * Pairing-check result: an int result code, read from the lowercase JSON key resultcode, and a
 * user id.
 */
package com.belsanex.tmbmobile.model.dalbevan.response;

import com.google.gson.annotations.SerializedName;

public class WusCheckPairingResponse {
    @SerializedName("resultcode")
    int ResultCode;
    @SerializedName("userId")
    String userId;

    public int getResultCode() {
        return this.ResultCode;
    }

    public String getUserId() {
        return this.userId;
    }
}
