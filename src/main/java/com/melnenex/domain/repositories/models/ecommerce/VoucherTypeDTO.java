package com.melnenex.domain.repositories.models.ecommerce;

import androidx.annotation.Keep;

import java.io.Serializable;

import l10.a_2;
import l10.b_2;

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
    private static final a_2 $ENTRIES =
            b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
