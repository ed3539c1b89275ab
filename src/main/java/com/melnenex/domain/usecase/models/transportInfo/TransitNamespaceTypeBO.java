/*
 * Names the transit networks a stop or line can belong to. Each constant carries a string value
 * that matches its name, except other.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TransitNamespaceTypeBO implements Serializable {
    bus("bus"),
    amb("amb"),
    metro("metro"),
    fgc("fgc"),
    tbesos("tbesos"),
    tbaix("tbaix"),
    rodalies("rodalies"),
    bad("bad"),
    generic("generic"),
    bbt("bbt"),
    funicular("funicular"),
    other("");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Kept apart from name() because other's value differs from its name, so code that needs the
     * text form should read getValue.
     */
    private final String value;

    TransitNamespaceTypeBO(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
