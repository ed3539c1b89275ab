/*
 * Registration result holding a customer id and an email. getEmail turns a missing email into an
 * empty string, while getCustomerId may return null.
 */
package com.belsanex.tmbmobile.model.dalbevan.response;

import com.google.gson.annotations.SerializedName;

public class UserRegistrationResponse {
    @SerializedName("customerId")
    private String customerId;
    @SerializedName("email")
    private String email;

    public String getCustomerId() {
        return this.customerId;
    }

    public String getEmail() {
        String str = this.email;
        return str == null ? "" : str;
    }
}
