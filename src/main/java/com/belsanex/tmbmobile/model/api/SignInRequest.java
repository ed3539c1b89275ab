/*
 * Request body pairing an email with contrasenya, both sent under their field names.
 */
package com.belsanex.tmbmobile.model.api;

public class SignInRequest {

  String email;
  String contrasenya;

  public SignInRequest(String email, String contrasenya) {
    this.email = email;
    this.contrasenya = contrasenya;
  }

}
