/*
 * Request body with a single email field, serialized under that name.
 */
package com.belsanex.tmbmobile.model.api;

public class RecoverPasswordRequest {

  String email;

  public RecoverPasswordRequest(String email) {
    this.email = email;
  }
}
