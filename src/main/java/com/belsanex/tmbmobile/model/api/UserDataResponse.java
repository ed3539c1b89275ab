package com.belsanex.tmbmobile.model.api;

import com.belsanex.tmbmobile.model.User;

import w8.c_2;

public class UserDataResponse {
    @c_2("client")
    private User user;

    /**
     * Null when the response had no client object.
     */
    public User getUser() {
        return user;
    }
}
