/*
 * Defines five log support types ending in NONE; SupportTypeEnum holds the same five names in the
 * same order, each with a string value.
 */
package com.melnenex.domain.repositories.models.dalbevan.logs;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum DalbevanLogSupportTypeDTO {
    WUS, NTIU, SUBSCRIPTION, PAYMENT, NONE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
