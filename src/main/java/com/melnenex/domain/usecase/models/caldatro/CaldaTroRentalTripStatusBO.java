/*
 * Names the two rental trip states, each carrying a string code equal to its constant name and
 * read through getValue, while getEntries returns a Kotlin EnumEntries view cached once.
 */
package com.melnenex.domain.usecase.models.caldatro;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CaldaTroRentalTripStatusBO {
    ANULLAT("ANULLAT"),
    VALID("VALID");

    private static final EnumEntries<CaldaTroRentalTripStatusBO> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    CaldaTroRentalTripStatusBO(String value) {
        this.value = value;
    }

    public static EnumEntries<CaldaTroRentalTripStatusBO> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
