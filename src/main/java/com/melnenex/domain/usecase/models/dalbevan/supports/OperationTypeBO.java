package com.melnenex.domain.usecase.models.dalbevan.supports;

import l10.a_2;
import l10.b_2;

/**
 * Constant order fixes the ordinals and the order of values() and entries.
 */
public enum OperationTypeBO {
    BUY_NEW_PRODUCT,
    CHANGE_PRODUCT,
    RECHARGE_PRODUCT,
    BUY_WUS_SUBSCRIPTION,
    BUY_NTIU_CARD;

    private static final a_2<OperationTypeBO> entries = b_2.a(values());

    public static a_2<OperationTypeBO> getEntries() {
        return entries;
    }
}
