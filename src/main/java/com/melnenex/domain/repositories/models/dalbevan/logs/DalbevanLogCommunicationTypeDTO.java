package com.melnenex.domain.repositories.models.dalbevan.logs;

import androidx.annotation.Keep;

import l10.a_2;
import l10.b_2;

@Keep
public enum DalbevanLogCommunicationTypeDTO {
    BACKEND, APP_TO_APP, NFC_CARD, BROADCAST, ADD_ON_PAYMENT;

    /**
     * Built once from values(); every caller of getEntries shares this instance.
     */
    private static final a_2 entries = b_2.a(values());

    public static a_2 getEntries() {
        return entries;
    }
}
