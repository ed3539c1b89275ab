/*
 * Defines five communication type constants for logs and returns them, in declaration order, from
 * getEntries() as a list built once.
 */
package com.melnenex.domain.repositories.models.dalbevan.logs;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum DalbevanLogCommunicationTypeDTO {
    BACKEND, APP_TO_APP, NFC_CARD, BROADCAST, ADD_ON_PAYMENT;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
