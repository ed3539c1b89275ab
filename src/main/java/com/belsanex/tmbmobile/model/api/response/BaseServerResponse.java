/*
 * Gson envelope for server replies: a "status" string plus a "data" payload whose type is the type
 * argument, with nested payload types for error replies.
 */
package com.belsanex.tmbmobile.model.api.response;

import com.google.gson.annotations.SerializedName;

public class BaseServerResponse<T> {

    @SerializedName("status")
    String mStatus;

    @SerializedName("data")
    T mData;

    public boolean isError() {
        // Any status other than "success", compared ignoring case, counts as an error.
        return !mStatus.equalsIgnoreCase("success");
    }

    public T getData() {
        return mData;
    }

    public static class UserError {
        @SerializedName("users")
        String mErrorCode;

        public String getErrorCode() {
            return mErrorCode;
        }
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
    /**
     * These concrete subclasses fix T, so Gson can learn the payload type from the class.
     */
    public static class UserErrorResponse extends BaseServerResponse<UserError>{
    }

    public static class ErrorResponse extends BaseServerResponse<ErrorCode>{
    }
}
