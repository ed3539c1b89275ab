/*
 * Step direction values: turns of varying sharpness to each side, circling both ways, exits,
 * U-turns, station entry, exit and transfer, elevator, following signs, and NONE.
 */
package com.melnenex.domain.usecase.models.tripPlanner;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum StepDirectionBO {
    CIRCLE_CLOCKWISE,
    CIRCLE_COUNTERCLOCKWISE,
    CONTINUE,
    DEPART,
    ELEVATOR,
    EXIT_LEFT,
    EXIT_RIGHT,
    HARD_LEFT,
    HARD_RIGHT,
    LEFT,
    MERGE,
    RIGHT,
    SLYGHTLY_LEFT,
    SLYGHTLY_RIGHT,
    TURN_LEFT,
    TURN_RIGHT,
    UTURN_LEFT,
    UTURN_RIGHT,
    EXIT_STATION,
    ENTER_STATION,
    TRANSFER_STATION,
    FOLLOW_SIGNS,
    NONE;

    /**
     * Built once from values(), so getEntries lists the constants in declaration order.
     */
    private static final EnumEntries<StepDirectionBO> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<StepDirectionBO> getEntries() {
        return entries;
    }
}
