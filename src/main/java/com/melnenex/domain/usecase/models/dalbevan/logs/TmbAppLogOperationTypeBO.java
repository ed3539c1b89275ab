/*
 * Lists the eleven operation kinds of an app log entry: the nine communication-log kinds plus
 * READ_CARD and WRITE_CARD for card access.
 */
package com.melnenex.domain.usecase.models.dalbevan.logs;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum TmbAppLogOperationTypeBO {
    GET,
    POST,
    PUT,
    DELETE,
    UPDATE,
    SEND,
    RECEIVED,
    ACTIVATE_NFC_CARD,
    ACTIVATE_INSTANCE,
    READ_CARD,
    WRITE_CARD;

    private static final EnumEntries<TmbAppLogOperationTypeBO> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TmbAppLogOperationTypeBO> getEntries() {
        return entries;
    }
}
