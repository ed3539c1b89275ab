/*
 * Generic Gson envelope for server replies, pairing a status string with a typed data payload.
 * ErrorResponse and UserErrorResponse fix the payload type in concrete subclasses, so Gson can
 * read the data field without a separate type token.
 */
package com.belsanex.tmbmobile.net;

import com.google.gson.annotations.SerializedName;

public class BaseServerResponse<T> {

    @SerializedName("status")
    String mStatus;

    @SerializedName("data")
    T mData;

    public boolean isError() {
        // Any letter case of success passes, for example SUCCESS. Every other value counts as an
        // error, and a missing status throws NullPointerException.
        return !mStatus.equalsIgnoreCase("success");
    }

    public T getData() {
        return mData;
    }

    public static class ErrorCode {

        @SerializedName("code")
        int code;

        @SerializedName("description")
        String description;

        public String getDescription() {
            return description;
        }
    }

    public static class UserError {

        @SerializedName("users")
        String mErrorCode;

        public String getErrorCode() {
            return mErrorCode;
        }
    }

    public static class ErrorResponse extends BaseServerResponse<ErrorCode> {

    }

    public static class UserErrorResponse extends BaseServerResponse<UserError> {

    }
}
