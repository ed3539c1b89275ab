/*
 * Refund status with three levels: none, partial or total. Serializable with @Keep, and getEntries
 * returns the constants in declaration order from a list cached once.
 */
package com.melnenex.domain.usecase.models.orders;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum RefundStatusBO implements Serializable {
    NOT_REFUNDED,
    PARTIAL_REFUND,
    TOTAL_REFUND;

    private static final EnumEntries<RefundStatusBO> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RefundStatusBO> getEntries() {
        return $ENTRIES;
    }
}
