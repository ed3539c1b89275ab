/*
 * Two values, WITH_PICA and WITHOUT_PICA, with their entries cached in ENTRIES.
 */
package app.pica;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PicaFilter {
    WITH_PICA,
    WITHOUT_PICA;

    private static final EnumEntries<PicaFilter> ENTRIES = EnumEntriesKt.enumEntries(values());
}
