/*
 * Extends the uuid request with a source string read from app resources. Its two factories build a
 * request for an identifier plus either a Facebook or a Google id, and each leaves the other id
 * null.
 */
package com.belsanex.tmbmobile.model.api;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.google.gson.annotations.SerializedName;

public class UUIdRequestSocial extends UUIdRequest {

    @SerializedName("source")
    String source;

    public UUIdRequestSocial(String identifier) {
        super(identifier);
        // Reads the application statically, so the app instance must exist before any of these
        // requests is built.
        this.source = TMBApp.getApplication().getString(R.string.register_source);
    }

    public static UUIdRequestSocial getFacebookUUIdRequest(String identifier, String facebookId) {
        UUIdRequestSocial uuIdRequestSocial = new UUIdRequestSocial(identifier);
        uuIdRequestSocial.setFacebookId(facebookId);

        return uuIdRequestSocial;
    }

    public static UUIdRequestSocial getGoogleUUIdRequest(String identifier, String googleId) {
        UUIdRequestSocial uuIdRequestSocial = new UUIdRequestSocial(identifier);
        uuIdRequestSocial.setGoogleId(googleId);

        return uuIdRequestSocial;
    }

    private void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    private void setGoogleId(String googleId) {
        this.googleId = googleId;
    }

}
