/*
 * Defines nine log operation types, GET, POST, PUT and DELETE first and then five others, served
 * in that order as one list built at class load.
 */
package com.melnenex.domain.repositories.models.dalbevan.logs;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum DalbevanLogOperationTypeDTO {
    GET, POST, PUT, DELETE, UPDATE, SEND, RECEIVED, ACTIVATE_NFC_CARD, ACTIVATE_INSTANCE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
