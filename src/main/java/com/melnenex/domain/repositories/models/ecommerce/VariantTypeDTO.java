package com.melnenex.domain.repositories.models.ecommerce;

import androidx.annotation.Keep;

import l10.a_2;
import l10.b_2;

@Keep
public enum VariantTypeDTO {

    NUMERO_DE_DIES,

    NUMERO_DE_ZONES,

    GRUP_EDAT;

    /**
     * Built once from values(); getEntries always returns this same object.
     */
    private static final a_2 $ENTRIES =
            b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
