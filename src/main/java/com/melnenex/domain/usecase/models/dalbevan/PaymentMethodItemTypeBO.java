/*
 * Enumerates the payment method kinds, each carrying a fixed string value that getValue returns.
 * The entries list is built once from values() when the enum class loads, and the same instance is
 * handed to every getEntries caller.
 */
package com.melnenex.domain.usecase.models.dalbevan;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum PaymentMethodItemTypeBO {
    MASTERCARD("mastercard"),
    VISA("visa"),
    GPLAY("gplay"),
    BIZUM("bizum"),
    AMERICAN_EXPRESS("americanExpress"),
    UNDEFINED("");
    
    private static final EnumEntries<PaymentMethodItemTypeBO> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    PaymentMethodItemTypeBO(String value) {
        this.value = value;
    }

    public static EnumEntries<PaymentMethodItemTypeBO> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
