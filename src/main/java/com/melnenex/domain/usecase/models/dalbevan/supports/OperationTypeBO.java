/*
 * Kinds of purchase operation: buying a new product, changing or recharging one, or buying the
 * named subscription or card.
 */
package com.melnenex.domain.usecase.models.dalbevan.supports;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OperationTypeBO {
    BUY_NEW_PRODUCT,
    CHANGE_PRODUCT,
    RECHARGE_PRODUCT,
    BUY_WUS_SUBSCRIPTION,
    BUY_NTIU_CARD;

    private static final EnumEntries<OperationTypeBO> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OperationTypeBO> getEntries() {
        return entries;
    }
}
