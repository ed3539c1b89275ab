/*
 * Password change body that sends the old and new passwords under the oldPassword and newPassword
 * keys, stored exactly as given.
 */
package com.belsanex.tmbmobile.model.api;

import com.google.gson.annotations.SerializedName;

public class UpdateUserPasswordRequest {

  @SerializedName("oldPassword")
  private String oldPassword;

  @SerializedName("newPassword")
  private String newPassword;

  public UpdateUserPasswordRequest(String oldPassword, String newPassword) {
    this.oldPassword = oldPassword;
    this.newPassword = newPassword;
  }
}
