/*
 * Holds the sign-up request body: email, user name, password and source, each mapped by Gson to
 * the key named in its annotation. The no-arg constructor leaves every field null until its setter
 * is called, and no setter checks its value.
 */
package com.belsanex.tmbmobile.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Body of the sign-up request of the REST API.
 */
public class SignUpData implements Serializable {

    @SerializedName("email")
    private String email;
    @SerializedName("userName")
    private String userName;
    @SerializedName("password")
    private String password;
    /**
     * The source text is sent exactly as set, and this class does not restrict its values.
     */
    @SerializedName("source")
    private String source;

    public SignUpData() {
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
