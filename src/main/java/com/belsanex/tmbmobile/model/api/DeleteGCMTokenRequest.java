/*
 * Request body carrying one push token under the "token" key.
 */
package com.belsanex.tmbmobile.model.api;

import com.google.gson.annotations.SerializedName;

public class DeleteGCMTokenRequest {

    @SerializedName("token")
    String token;

    public DeleteGCMTokenRequest(String token) {
        this.token = token;
    }
}
