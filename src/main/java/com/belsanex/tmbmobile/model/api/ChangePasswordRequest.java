/*
 * Request body that serializes a single new password under the "password" key.
 */
package com.belsanex.tmbmobile.model.api;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordRequest {

    @SerializedName("password")
    private String password;

    public ChangePasswordRequest(String password) {
        this.password = password;
    }
}
