/*
 * Immutable serializable wrapper around a single int colour value set at construction.
 */
package com.belsanex.tmbmobile.model;

import java.io.Serializable;

public class Color implements Serializable {

    private final int intValue;

    public Color(int intValue) {
        this.intValue = intValue;
    }

    public int getIntValue() {
        return intValue;
    }
}
