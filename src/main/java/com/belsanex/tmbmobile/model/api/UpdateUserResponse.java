/*
 * Reads the reply to a user update, in which each validation failure arrives as a string under its
 * own numeric key, and turns those strings into boolean checks.
 */
package com.belsanex.tmbmobile.model.api;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class UpdateUserResponse {

    @SerializedName("code")
    private int errorCode;

    @SerializedName("4004")
    private String malformedPhoneNumber;

    @SerializedName("4002")
    private String malformedPostalCodeError;

    @SerializedName("4003")
    private String malformedNumDocument;

    /**
     * Each check is true only when its field equals its expected constant exactly, so null, empty
     * or any other text gives false. The checks are independent, so several can be true at once.
     */
    public boolean isMalformedPostalCodeError() {
        return !(TextUtils.isEmpty(malformedPostalCodeError)) && "MALFORMED_POSTAL_CODE".equals(malformedPostalCodeError);
    }

    public boolean isMalformedPhoneNumberError() {
        return !TextUtils.isEmpty(malformedPhoneNumber) && "MALFORMED_MOBILE_PHONE".equals(malformedPhoneNumber);
    }

    public boolean isMalformedNumDocumentError() {
        return !TextUtils.isEmpty(malformedNumDocument) && "MALFORMED_NUM_DOCUMENT".equals(malformedNumDocument);
    }
}
