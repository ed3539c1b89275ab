/*
 * Lists four service categories and keeps a Kotlin EnumEntries view built from their values.
 */
package app.caldatro.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ServiceCategory {
    DALBEVAN,
    JOTMBE,
    PURCHASES,
    CALDATRO;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
