/*
 * Template types returned by getSusTemplateType, which never yields NONE; the entries list is
 * built once from values().
 */
package com.melnenex.domain.usecase.models.dalbevan.supports;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SusTemplateTypeBO {
    NONE,
    PVC,
    CARTRO,
    T_16,
    T_EMPRESA,
    AMB;

    private static final EnumEntries<SusTemplateTypeBO> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SusTemplateTypeBO> getEntries() {
        return entries;
    }
}
