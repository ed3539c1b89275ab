/*
 * Billing customer kinds. BillingdataKt sets the ticket invoice company-or-professional flag only
 * for PROFESSIONAL. Serializable, and getEntries returns a list cached once from values().
 */
package com.melnenex.domain.usecase.models.orders;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum BillingDataCustomerTypeBO implements Serializable {
    PARTICULAR,
    PROFESSIONAL;

    private static final EnumEntries<BillingDataCustomerTypeBO> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BillingDataCustomerTypeBO> getEntries() {
        return $ENTRIES;
    }
}
