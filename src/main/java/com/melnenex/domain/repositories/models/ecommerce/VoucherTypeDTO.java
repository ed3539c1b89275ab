package com.melnenex.domain.repositories.models.ecommerce;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum VoucherTypeDTO implements Serializable {

    /**
     * Vouchers de tipus monoproducte, en aquest cas el voucher identifica un únic producte
     * concret.
     */
    VOUCHER_MONOPRODUCTE,

    /**
     * Vouchers de tipus multiproducte, en aquest cas el voucher identifica una llista de productes.
     */
    VOUCHER_MULTIPRODUCTE;

    /**
     * Built once from values(), in declaration order, when the enum loads, so getEntries returns
     * that same object on every call.
     */
    private static final EnumEntries $ENTRIES =
            EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
