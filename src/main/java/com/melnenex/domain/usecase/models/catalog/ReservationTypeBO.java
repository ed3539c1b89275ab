package com.melnenex.domain.usecase.models.catalog;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum ReservationTypeBO {
    HORA_MULTIPLE,
    HORA_UNICA,
    NO_TYPE;

    private static final EnumEntries<ReservationTypeBO> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ReservationTypeBO> getEntries() {
        return ENTRIES;
    }
}
