/*
 * Plain holder of a code and a value, with getters only.
 */
package com.belsanex.tmbmobile.model.dalbevan;

public class Prefix {
    private String code;
    private String value;

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
