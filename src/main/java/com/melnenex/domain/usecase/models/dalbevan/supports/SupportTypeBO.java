package com.melnenex.domain.usecase.models.dalbevan.supports;

import l10.a_2;
import l10.b_2;

/**
 * Constant order fixes the ordinals and the order of values() and entries.
 */
public enum SupportTypeBO {
    NTIU,
    WUS;

    private static final a_2<SupportTypeBO> entries = b_2.a(values());

    public static a_2<SupportTypeBO> getEntries() {
        return entries;
    }
}
