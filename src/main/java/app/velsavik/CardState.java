/*
 * Six card states; entries is built once from values(), keeping declaration order.
 */
package app.velsavik;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CardState {
    READ_CARD,
    INACTIVE_CARD,
    BLOCKED_CARD,
    CANCELED_CARD,
    ACTIVE_CARD,
    EMPTY_CARD;

    private static final EnumEntries<CardState> entries = EnumEntriesKt.enumEntries(values());
}
