/*
 * Body for a uuid lookup. The constructor fills only email, leaving the id and resourceName fields
 * null unless a subclass sets them.
 */
package com.belsanex.tmbmobile.model.api;

import com.google.gson.annotations.SerializedName;

public class UUIdRequest {

    @SerializedName("email")
    String email;
    @SerializedName("id")
    String facebookId;
    @SerializedName("resourceName")
    String googleId;

    public UUIdRequest(String identifier){
        this.email = identifier;
    }
}
