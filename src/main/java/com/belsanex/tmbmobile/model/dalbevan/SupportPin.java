/*
 * Holds a support PIN string, read through its single getter.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;

public class SupportPin implements Serializable {
    private String pin;

    public String getPin() {
        return pin;
    }
}
