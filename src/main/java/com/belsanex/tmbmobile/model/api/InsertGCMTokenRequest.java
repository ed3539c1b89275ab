/*
 * Request body that registers a push token together with a language code. The constructor fixes
 * the device field to "ANDROID", so callers supply only the token and the language.
 */
package com.belsanex.tmbmobile.model.api;

import com.google.gson.annotations.SerializedName;

public class InsertGCMTokenRequest {

    @SerializedName("token")
    String token;

    @SerializedName("dispositiu")
    String dispositiu;

    @SerializedName("idioma")
    String idioma;

    public InsertGCMTokenRequest(String token, String idioma) {
        this.token = token;
        this.dispositiu = "ANDROID";
        this.idioma = idioma;
    }
}
