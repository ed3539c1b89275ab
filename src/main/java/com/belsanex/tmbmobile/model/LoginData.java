/*
 * Holds the email and password for the sign-in request body, with each field mapped by Gson to the
 * key of the same name. Both fields stay null until set.
 */
package com.belsanex.tmbmobile.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Body of the sign-in request of the REST API.
 */
public class LoginData implements Serializable {

    @SerializedName("email")
    private String email;
    @SerializedName("password")
    private String password;

    public LoginData() {
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
