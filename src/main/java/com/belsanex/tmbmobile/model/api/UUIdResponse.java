/*
 * Gson-mapped uuid reply. Key 4005 counts as user-already-exists only when its value is exactly
 * USER_EXIST, and getUUId returns null when no uuid came back.
 */
package com.belsanex.tmbmobile.model.api;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class UUIdResponse {

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("4005")
    private String userAlreadyExistsError;

    public UUIdResponse() {
    }

    public String getUUId() {
        return uuid;
    }

    public boolean isUserAlreadyExistsError() {
        return !TextUtils.isEmpty(userAlreadyExistsError) && userAlreadyExistsError.equals("USER_EXIST");
    }
}
