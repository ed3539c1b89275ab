/*
 * Generic JSON envelope that pairs a status string with a data payload of the caller's chosen
 * type.
 */
package com.belsanex.tmbmobile.model.api;

import com.google.gson.annotations.SerializedName;

public class BaseServerResponse<T> {

    @SerializedName("status")
    String mStatus;

    @SerializedName("data")
    T mData;

    public T getData() {
        return mData;
    }

    public boolean isError() {
        // Any status other than "success", ignoring case, counts as an error; a null status throws
        // NullPointerException.
        return !mStatus.equalsIgnoreCase("success");
    }
}
