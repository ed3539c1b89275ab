/*
 * Defines three payment method constants; getEntries returns a Kotlin EnumEntries list built once
 * from values() in declaration order.
 */
package com.melnenex.domain.repositories.models.payment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentMethodDTO {
    CARD, GOOGLE_PAY, BIZUM
    ;

    private static final EnumEntries<PaymentMethodDTO> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PaymentMethodDTO> getEntries() {
        return entries;
    }
}
