/*
 * Enumerates transit namespaces, each constant carrying a string code read through getValue, while
 * getEntries exposes a Kotlin EnumEntries view built once from values().
 */
package com.melnenex.domain.repositories.models.transit;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TransitNamespaceTypeDTO {
    bus("bus"),
    amb("amb"),
    metro("metro"),
    fgc("fgc"),
    tbesos("tbesos"),
    tbaix("tbaix"),
    rodalies("rodalies"),
    bad("bad"),
    funicular("funicular"),
    /**
     * The fallback constant carries an empty code rather than its own name.
     */
    other("");

    private static final EnumEntries<TransitNamespaceTypeDTO> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    TransitNamespaceTypeDTO(String value) {
        this.value = value;
    }

    public static EnumEntries<TransitNamespaceTypeDTO> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
