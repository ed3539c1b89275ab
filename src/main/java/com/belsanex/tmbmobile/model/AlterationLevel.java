/*
 * Ranks service alterations on a scale of nine levels, each with a fixed integer code, and maps a
 * level to the string and drawable resources used for metro status.
 */
package com.belsanex.tmbmobile.model;

import com.belsanex.tmbmobile.R;

public enum AlterationLevel {
    NONE(0),
    GREEN(1),
    INFORMATION(2),
    WARNING(3),
    DEVIATION(4),
    ALERT(5),
    STOP(6),
    GRAY(7),
    TMBINFO(8);

    /**
     * Each code equals the constant's ordinal, from NONE 0 to TMBINFO 8, but getValue returns this
     * explicit code, so it stays fixed if constants are reordered.
     */
    private final int value;

    AlterationLevel(int value) {
        this.value = value;
    }

    /**
     * There are four outcomes: GRAY, WARNING, STOP and ALERT together, and a default shared by
     * NONE, GREEN, INFORMATION, DEVIATION and TMBINFO. The icon method below uses the same
     * grouping.
     */
    public int getMetroAlterationStatusDescription() {
        switch (this) {
            case GRAY:
                return R.string.alterations_info_unavailable;
            case WARNING:
                return R.string.alterations_metro_3;
            case STOP:
            case ALERT:
                return R.string.alterations_metro_problem;
            default:
                return R.string.alterations_metro_1;
        }
    }

    public int getMetroAlterationStatusIcon() {
        switch (this) {
            case GRAY:
                return R.drawable.ic_metro_alteration_unavailable;
            case WARNING:
                return R.drawable.ic_metro_alteration_partial;
            case STOP:
            case ALERT:
                return R.drawable.ic_metro_alteration_stop;
            default:
                return R.drawable.ic_metro_alteration_normal;
        }
    }

    public int getValue() {
        return value;
    }
}
