package app.caldatro.model;

import l10.EnumEntries;
import l10.EnumEntriesKt;

public enum ServiceCategory {
    /**
     * Declaration order sets each ordinal and the order returned by values().
     */
    DALBEVAN,
    JOTMBE,
    PURCHASES,
    CALDATRO;

    private static final EnumEntries ENTRIES = EnumEntriesKt.a(values());
}
