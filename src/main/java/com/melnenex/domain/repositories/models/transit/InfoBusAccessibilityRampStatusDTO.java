package com.melnenex.domain.repositories.models.transit;

import androidx.annotation.Keep;

import l10.a_2;
import l10.b_2;

/**
 * Status of the accessibility ramp on board a bus.
 */

@Keep
public enum InfoBusAccessibilityRampStatusDTO {

    /**
     * Each status string equals its constant's name, so getStatus() and name() agree for both
     * values.
     */
    SENSE_INCIDENCIA("SENSE_INCIDENCIA"),

    KO("KO");

    private static final a_2 entries =
            b_2.a(values());

    private final String status;

    private InfoBusAccessibilityRampStatusDTO(String status) {
        this.status = status;
    }

    public static a_2 getEntries() {
        return entries;
    }

    public final String getStatus() {
        return status;
    }

}
