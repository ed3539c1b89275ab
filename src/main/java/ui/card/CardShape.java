/*
 * Six card outlines; MaterialCard maps each one to a corner shape and uses SQUARE as its default.
 */
package ui.card;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CardShape {
    SQUARE,
    ROUNDED_RIGHT,
    ROUNDED_LEFT,
    ROUNDED_BOTTOM,
    ROUNDED_TOP,
    CIRCLE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
