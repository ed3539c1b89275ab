/*
 * Names the nine operation kinds a communication log entry can record. They mix HTTP methods with
 * messaging and activation steps, and are printed by their constant name.
 */
package com.melnenex.domain.usecase.models.dalbevan.logs;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum LogOperationTypeBO {
    GET,
    POST,
    PUT,
    DELETE,
    UPDATE,
    SEND,
    RECEIVED,
    ACTIVATE_NFC_CARD,
    ACTIVATE_INSTANCE;

    private static final EnumEntries<LogOperationTypeBO> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LogOperationTypeBO> getEntries() {
        return entries;
    }
}
