/*
 * Request body carrying only the new email, serialized under the email key.
 */
package com.belsanex.tmbmobile.model.api;

import com.google.gson.annotations.SerializedName;

public class UpdateUserEmailRequest {

  @SerializedName("email")
  String email;

  public UpdateUserEmailRequest(String email) {
    this.email = email;
  }
}
