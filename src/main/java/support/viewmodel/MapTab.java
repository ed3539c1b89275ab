/*
 * Enumerates three map tabs, FAVORITES, BUS and METRO, with Kotlin's cached entries list.
 */
package support.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MapTab {
    FAVORITES,
    BUS,
    METRO;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
