package com.melnenex.domain.repositories.models.dalbevan.logs;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum TmbAppLogOperationTypeDTO {
    /**
     * Same first nine constants, in the same order, as DalbevanLogOperationTypeDTO, plus
     * READ_CARD and WRITE_CARD.
     */
    GET, POST, PUT, DELETE, UPDATE, SEND, RECEIVED, ACTIVATE_NFC_CARD, ACTIVATE_INSTANCE, READ_CARD, WRITE_CARD;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
