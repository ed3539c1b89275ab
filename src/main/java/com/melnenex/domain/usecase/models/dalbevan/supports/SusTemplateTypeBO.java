package com.melnenex.domain.usecase.models.dalbevan.supports;

import l10.a_2;
import l10.b_2;

/**
 * SusKt.getSusTemplateType never produces NONE.
 */
public enum SusTemplateTypeBO {
    NONE,
    PVC,
    CARTRO,
    T_16,
    T_EMPRESA,
    AMB;

    private static final a_2<SusTemplateTypeBO> entries = b_2.a(values());

    public static a_2<SusTemplateTypeBO> getEntries() {
        return entries;
    }
}
