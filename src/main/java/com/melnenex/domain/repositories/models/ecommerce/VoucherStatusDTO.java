package com.melnenex.domain.repositories.models.ecommerce;

import androidx.annotation.Keep;

import java.io.Serializable;

import l10.a_2;
import l10.b_2;

@Keep
public enum VoucherStatusDTO implements Serializable {

    PENDENT_BESCANVI,

    BESCANVIAT,

    ANULLAT,

    REGULARITZAT,

    BLOQUEJAT;

    /**
     * Created once from values() at class load; getEntries returns that single object.
     */
    private static final a_2 $ENTRIES =
            b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
