/*
 * Two payment gateway kinds as a plain enum; getEntries returns the constants in declaration order
 * from a list cached once.
 */
package com.melnenex.domain.usecase.models.orders;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentGatewayTypeBO {
    ADDON_PAYMENTS,
    LORLAVAN_PAYMENTS;

    private static final EnumEntries<PaymentGatewayTypeBO> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PaymentGatewayTypeBO> getEntries() {
        return $ENTRIES;
    }
}
