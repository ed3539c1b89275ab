/*
 * Three states for a recharge request: COMUNICAT, COMUNICAT_I_FALLIT and NO_COMUNICAT. @Keep stops
 * code shrinking from removing them, and getEntries lists them in declaration order.
 */
package com.melnenex.domain.usecase.models.orders;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum RechargeRequestedTypeBO {
    COMUNICAT,
    COMUNICAT_I_FALLIT,
    NO_COMUNICAT;

    private static final EnumEntries<RechargeRequestedTypeBO> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RechargeRequestedTypeBO> getEntries() {
        return $ENTRIES;
    }
}
