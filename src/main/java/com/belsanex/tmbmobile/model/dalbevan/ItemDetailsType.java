/*
 * Kinds of item details; each constant stores a description string, and OTHER holds an empty one.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;

public enum ItemDetailsType implements Serializable {
    MOBILE_DEVICE("MOBILE_DEVICE"),
    RECHARGE("RECHARGE"),
    SUS_NUMBER("SUS_NUMBER"),
    SUS_UID("SUS_UID"),
    OTHER("");

    private final String mDescription;

    ItemDetailsType(String description) {
        mDescription = description;
    }
}
