package com.melnenex.domain.usecase.models.dalbevan.supports;

import l10.a_2;
import l10.b_2;

/**
 * getSusStatus in SupportKt and in SusDataKt can return each of these.
 */
public enum SupportStatusBO {
    INACTIVE,
    ACTIVE,
    BLOCKED,
    CANCELED;

    private static final a_2<SupportStatusBO> entries = b_2.a(values());

    public static a_2<SupportStatusBO> getEntries() {
        return entries;
    }
}
