/*
 * Request body with a single source string, sent under that field name.
 */
package com.belsanex.tmbmobile.model.api;

public class SourceRequest {

  String source;

  public SourceRequest(String source) {
    this.source = source;
  }
}
