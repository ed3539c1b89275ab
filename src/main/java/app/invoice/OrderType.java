/*
 * Two order types, CALDATRO and PURCHASES, with a private EnumEntries list.
 */
package app.invoice;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OrderType {
    CALDATRO,
    PURCHASES;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
