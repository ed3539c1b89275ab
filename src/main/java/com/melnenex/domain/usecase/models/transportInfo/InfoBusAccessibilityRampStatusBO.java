/*
 * Two ramp states, each with a status string identical to its constant name, so name() and
 * getStatus() give the same text. getEntries returns an EnumEntries list built once from values().
 */
package com.melnenex.domain.usecase.models.transportInfo;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Keep stops code shrinking from removing or renaming these constants.
 */
@Keep
public enum InfoBusAccessibilityRampStatusBO implements Serializable {
    SENSE_INCIDENCIA("SENSE_INCIDENCIA"),
    KO("KO"),
    ;

    private final String status;

    InfoBusAccessibilityRampStatusBO(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public static EnumEntries<InfoBusAccessibilityRampStatusBO> getEntries() {
        return $ENTRIES;
    }

    // synthetic.
    private static final EnumEntries<InfoBusAccessibilityRampStatusBO> $ENTRIES = EnumEntriesKt.enumEntries(values());

}
