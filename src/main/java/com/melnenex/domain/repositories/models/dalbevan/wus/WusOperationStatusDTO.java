/*
 * Defines the two operation results OK and KO, with OK first at ordinal 0, served through one list
 * built at class load.
 */
package com.melnenex.domain.repositories.models.dalbevan.wus;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum WusOperationStatusDTO {
    OK,
    KO;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
