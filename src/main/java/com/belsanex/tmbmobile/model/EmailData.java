/*
 * Wraps an email address for Gson, serialized under the key "email".
 */
package com.belsanex.tmbmobile.model;

import com.google.gson.annotations.SerializedName;

public class EmailData {

    @SerializedName("email")
    String mEmail;

    public EmailData(String email) {
        mEmail = email;
    }
}
