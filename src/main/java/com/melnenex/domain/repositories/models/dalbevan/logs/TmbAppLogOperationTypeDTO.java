package com.melnenex.domain.repositories.models.dalbevan.logs;

import androidx.annotation.Keep;

import l10.a_2;
import l10.b_2;

@Keep
public enum TmbAppLogOperationTypeDTO {
    /**
     * Same first nine constants, in the same order, as DalbevanLogOperationTypeDTO, plus
     * READ_CARD and WRITE_CARD.
     */
    GET, POST, PUT, DELETE, UPDATE, SEND, RECEIVED, ACTIVATE_NFC_CARD, ACTIVATE_INSTANCE, READ_CARD, WRITE_CARD;

    private static final a_2 entries = b_2.a(values());

    public static a_2 getEntries() {
        return entries;
    }
}
