/*
 * Transport operators keyed by three-digit zero-padded string codes.
 */
package com.belsanex.tmbmobile.model;

public enum Operator {
  METRO("001"),
  BUS("002"),
  FGC("003"),
  RENFE("004"),
  TRAM("005");

  private final String code;

  Operator(String code) {
    this.code = code;
  }

  public static Operator fromCode(String code) {
    for (Operator o : Operator.values()) {
      // Exact string match only, so "1" does not match "001". No match, or a null code, returns
      // null.
      if (o.code.equals(code)) {
        return o;
      }
    }

    return null;
  }

  public String getCode() {
    return code;
  }
}
