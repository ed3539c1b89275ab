package com.melnenex.domain.repositories.models.dalbevan.wus;

import androidx.annotation.Keep;

import l10.a_2;
import l10.b_2;

@Keep
public enum WusOperationStatusDTO {
    /**
     * Just two outcomes, OK and KO; there is no pending or unknown constant.
     */
    OK,
    KO;

    private static final a_2 entries = b_2.a(values());

    public static a_2 getEntries() {
        return entries;
    }
}
