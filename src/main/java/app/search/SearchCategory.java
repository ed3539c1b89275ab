/*
 * Search result categories, each carrying a fixed label string that getLabel returns unchanged.
 */
package app.search;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SearchCategory {
    STOPS("parades"),
    STATIONS("estacions"),
    LINES("linies"),
    STOPS_BBT("parades_bbt"),
    BIKE_STATIONS("estacions_bici"),
    ACCESS("accessos");

    /**
     * Holds the six constants in declaration order as a Kotlin EnumEntries list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;

    SearchCategory(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
