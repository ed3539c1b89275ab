/*
 * Gson-mapped reply to a password change; any non-empty value under key 1008 makes
 * isWrongCurrentPasswordError return true.
 */
package com.belsanex.tmbmobile.model.api;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class UpdateUserPasswordResponse {

  @SerializedName("1008")
  private String wrongCurrentPassword;

  public UpdateUserPasswordResponse() {}

  public boolean isWrongCurrentPasswordError() { return !TextUtils.isEmpty(wrongCurrentPassword); }
}
