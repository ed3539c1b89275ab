/*
 * Lists metro station elevator states as bare constants without codes, exposed through a Kotlin
 * EnumEntries view cached once.
 */
package com.melnenex.domain.repositories.models.ws;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum MetroStationElevatorStatusDTO {
    OK, KO, NO_INFO, UNKNOWN;

    private static final EnumEntries<MetroStationElevatorStatusDTO> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MetroStationElevatorStatusDTO> getEntries() {
        return ENTRIES;
    }
}
