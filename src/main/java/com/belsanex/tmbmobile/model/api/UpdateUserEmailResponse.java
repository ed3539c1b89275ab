/*
 * Gson-mapped reply to an email change. Unlike AuthenticationResponse, each flag here is true for
 * any non-empty value under its numeric key, not just one exact string.
 */
package com.belsanex.tmbmobile.model.api;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class UpdateUserEmailResponse {

  @SerializedName("10061")
  private String emailAlreadyExistsError;

  @SerializedName("4001")
  private String invalidEmailFormatError;

  public UpdateUserEmailResponse() {}

  public boolean isEmailAlreadyExistingError() {
    return !TextUtils.isEmpty(emailAlreadyExistsError);
  }

  public boolean isInvalidEmailFormatError() { return !TextUtils.isEmpty(invalidEmailFormatError); }
}
