package com.melnenex.domain.repositories.models.dalbevan.logs;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum TmbAppLogSupportTypeDTO {
    /**
     * Shares WUS and NTIU with DalbevanLogSupportTypeDTO; the remaining constants differ.
     */
    WUS, NTIU, ECOMMERCE, DALBEVAN, DELIVERABLES;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
