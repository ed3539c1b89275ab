/*
 * Lists the five channels a log entry can record, such as a backend call, app-to-app exchange or
 * NFC card. The log formatter prints them by name.
 */
package com.melnenex.domain.usecase.models.dalbevan.logs;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum LogCommunicationTypeBO {
    BACKEND,
    APP_TO_APP,
    NFC_CARD,
    BROADCAST,
    ADD_ON_PAYMENT;

    private static final EnumEntries<LogCommunicationTypeBO> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LogCommunicationTypeBO> getEntries() {
        return entries;
    }
}
