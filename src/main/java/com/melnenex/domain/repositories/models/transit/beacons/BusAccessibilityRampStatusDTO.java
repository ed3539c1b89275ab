/*
 * Maps a bus ramp status code string to one of two constants. Companion.from scans the constants
 * for an exact code match and falls back to KO, and the static from delegates to it so callers
 * need not go through Companion.
 */
package com.melnenex.domain.repositories.models.transit.beacons;

import androidx.annotation.Keep;

import java.util.Objects;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum BusAccessibilityRampStatusDTO {
    /**
     * The code for OK differs from its constant name, so lookups must compare getValue and not
     * name().
     */
    OK("SENSE_INCIDENCIA"),
    KO("KO");

    private static final EnumEntries<BusAccessibilityRampStatusDTO> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();

    public static BusAccessibilityRampStatusDTO from(String other) {
        return Companion.from(other);
    }
    private final String value;

    BusAccessibilityRampStatusDTO(String value) {
        this.value = value;
    }

    public static EnumEntries<BusAccessibilityRampStatusDTO> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {}

        // Unknown values are treated as KO
        public final BusAccessibilityRampStatusDTO from(String other) {
            for (BusAccessibilityRampStatusDTO status : BusAccessibilityRampStatusDTO.values()) {
                if (Objects.equals(status.getValue(), other)) {
                    return status;
                }
            }
            // Every code is a non-null literal, so a null argument never matches under
            // Objects.equals and also ends here.
            return BusAccessibilityRampStatusDTO.KO;
        }
    }
}
