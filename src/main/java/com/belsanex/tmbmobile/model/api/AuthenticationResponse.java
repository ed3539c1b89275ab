/*
 * Gson-mapped reply to an authentication call. It holds a generic error description and code, a
 * user uuid, and two fields read from numeric JSON keys that flag specific errors. Each flag is
 * true only when its key holds the exact expected string.
 */
package com.belsanex.tmbmobile.model.api;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class AuthenticationResponse {

  @SerializedName("description")
  private String errorDescription;

  @SerializedName("code")
  private int errorCode;

  @SerializedName("10061")
  private String emailAlreadyExistsError;

  @SerializedName("1001")
  private String userNotFoundError;

  @SerializedName("uuid")
  private String uuid;

  public String getErrorDescription() {
    return errorDescription;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public boolean isEmailAlreadyExistsError() {
    return !TextUtils.isEmpty(emailAlreadyExistsError) && emailAlreadyExistsError.equals("EMAIL_EXIST");
  }

  public boolean isUserNotFoundError() {
    return !TextUtils.isEmpty(userNotFoundError) && userNotFoundError.equals("USER_NOT_FOUND");
  }

  public String getUuid() {
    return uuid;
  }
}
