package com.belsanex.tmbmobile.model.api;

import android.text.TextUtils;

import w8.c_2;

public class UpdateUserResponse {

    @c_2("code")
    private int errorCode;

    @c_2("4004")
    private String malformedPhoneNumber;

    @c_2("4002")
    private String malformedPostalCodeError;

    @c_2("4003")
    private String malformedNumDocument;

    /**
     * True only on an exact, case-sensitive match. Null, empty or any other text gives false, and
     * the same holds for the two checks below.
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
