/*
 * Enumerates error codes, each tied to a string resource id returned by getStringResource.
 * fromString turns a code text into a constant, falling back to UNKNOWN for any text that names no
 * constant.
 */
package com.belsanex.tmbmobile.net;

import com.belsanex.tmbmobile.R;

public enum ErrorResponseType {
    UNKNOWN(R.string.unknown),
    LOGIN_INCORRECT(R.string.error_incorrect_login),
    USER_NO_ACTIVE(R.string.error_user_not_active),
    NO_EMAIL_OR_PASSWORD(R.string.error_no_email_or_password),
    NOT_ENOUGH_DATA(R.string.error_not_enough_data),
    NOT_ENOUGH_PARAMS(R.string.error_not_enough_params),
    INCORRECT_FORMAT_DATA(R.string.error_incorrect_format),
    EMAIL_ALREADY_REGISTERED(R.string.error_email_already_registered),
    NIFNIE_ALREADY_REGISTERED(R.string.error_nifnie_already_registered),
    INCORRECT_FORMAT_EMAIL(R.string.error_incorrect_email),
    EMAIL_NOT_EXIST(R.string.error_email_not_exists);

    int mStringResource;

    ErrorResponseType(int stringResource) {
        this.mStringResource = stringResource;
    }

    /**
     * Matches the exact constant name, case-sensitive. "LOGIN_INCORRECT" gives LOGIN_INCORRECT,
     * while "login_incorrect" or "FOO" makes valueOf throw, so res becomes null and UNKNOWN is
     * returned.
     */
    public static ErrorResponseType fromString(String code) {
        ErrorResponseType res;
        try {
            res = ErrorResponseType.valueOf(code);
        } catch (IllegalArgumentException e) {
            // Unrecognised codes fall back to UNKNOWN
            res = null;
        }
        if (res == null) {
            res = ErrorResponseType.UNKNOWN;
        }
        return res;
    }

    public int getStringResource() {
        return mStringResource;
    }
}
