/*
 * Lists the two accessibility ramp states, each carrying its own status string. @Keep stops code
 * shrinking from removing the constants, and a Kotlin EnumEntries list is built once from values()
 * and returned by getEntries.
 */
package com.melnenex.domain.repositories.models.transit;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Status of the accessibility ramp on board a bus.
 */

@Keep
public enum InfoBusAccessibilityRampStatusDTO {

    SENSE_INCIDENCIA("SENSE_INCIDENCIA"),

    KO("KO");

    private static final EnumEntries entries =
            EnumEntriesKt.enumEntries(values());

    private final String status;

    private InfoBusAccessibilityRampStatusDTO(String status) {
        this.status = status;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getStatus() {
        return status;
    }

}
