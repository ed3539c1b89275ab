package model;

import com.google.gson.annotations.SerializedName;

/** A request to the card gateway as sent (JsonUtils.toSignedJsonObject): its JSON text and its signature. */
public final class SignedRequest {
    @SerializedName("signature")
    private final String signature;
    @SerializedName("request")
    private final String request;

    public SignedRequest(String signature, String request) {
        this.signature = signature;
        this.request = request;
    }
}
