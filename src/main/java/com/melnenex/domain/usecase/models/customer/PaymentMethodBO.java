/*
 * Lists the ways a customer can pay, with NONE for no method; getEntries exposes all four
 * constants as a fixed list.
 */
package com.melnenex.domain.usecase.models.customer;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum PaymentMethodBO {
    CARD,
    GOOGLE_PAY,
    BIZUM,
    NONE;

    private static final EnumEntries<PaymentMethodBO> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PaymentMethodBO> getEntries() {
        return entries;
    }
}
