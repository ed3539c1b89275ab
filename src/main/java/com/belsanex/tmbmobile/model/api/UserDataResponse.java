/*
 * Unwraps the User object sent under the JSON key "client" and returns it unchanged.
 */
package com.belsanex.tmbmobile.model.api;

import com.belsanex.tmbmobile.model.User;

import com.google.gson.annotations.SerializedName;

public class UserDataResponse {
    @SerializedName("client")
    private User user;

    public User getUser() {
        return user;
    }
}
