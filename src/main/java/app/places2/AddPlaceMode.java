/*
 * Lists the ways a place can be added: as home, as work, as a general place, or no add mode at
 * all.
 */
package app.places2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AddPlaceMode {
    ADD_HOME,
    ADD_WORK,
    ADD_PLACE,
    NONE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
