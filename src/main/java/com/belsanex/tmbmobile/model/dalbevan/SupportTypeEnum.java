/*
 * Kinds of support, each with a type string; SUBSCRIPTION and PAYMENT share the same one, so
 * getType cannot tell them apart.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;

public enum SupportTypeEnum implements Serializable {
    WUS("WUS"),
    NTIU("NTIU"),
    SUBSCRIPTION(""),
    PAYMENT("");

    private final String mType;

    private SupportTypeEnum(String type) {
        mType = type;
    }

    public String getType() {
        return mType;
    }
}
