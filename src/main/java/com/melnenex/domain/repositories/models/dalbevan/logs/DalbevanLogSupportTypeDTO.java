package com.melnenex.domain.repositories.models.dalbevan.logs;

import androidx.annotation.Keep;

import l10.a_2;
import l10.b_2;

@Keep
public enum DalbevanLogSupportTypeDTO {
    /**
     * Same constant names, in the same order, as SupportTypeEnum, which also carries strings.
     */
    WUS, NTIU, SUBSCRIPTION, PAYMENT, NONE;

    private static final a_2 entries = b_2.a(values());

    public static a_2 getEntries() {
        return entries;
    }
}
