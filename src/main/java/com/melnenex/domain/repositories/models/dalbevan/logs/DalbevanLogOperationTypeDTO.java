package com.melnenex.domain.repositories.models.dalbevan.logs;

import androidx.annotation.Keep;

import l10.a_2;
import l10.b_2;

@Keep
public enum DalbevanLogOperationTypeDTO {
    /**
     * Ordinals 0 to 8 match TmbAppLogOperationTypeDTO's; inserting a constant here breaks that
     * correspondence.
     */
    GET, POST, PUT, DELETE, UPDATE, SEND, RECEIVED, ACTIVATE_NFC_CARD, ACTIVATE_INSTANCE;

    private static final a_2 entries = b_2.a(values());

    public static a_2 getEntries() {
        return entries;
    }
}
