/*
 * Enumerates six transport tabs, from FAVORITES to TRAM, with Kotlin's cached entries list.
 */
package support.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TransportTab {
    FAVORITES,
    BUS,
    METRO,
    FGC,
    RODALIES,
    TRAM;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
