package com.belsanex.tmbmobile.model.dalbevan.response;

import w8.c_2;

public class UserRegistrationResponse {
    @c_2("customerId")
    private String customerId;
    @c_2("email")
    private String email;

    public String getCustomerId() {
        return this.customerId;
    }

    public String getEmail() {
        // Never null: a missing email becomes "". getCustomerId may still return null.
        String str = this.email;
        return str == null ? "" : str;
    }
}
