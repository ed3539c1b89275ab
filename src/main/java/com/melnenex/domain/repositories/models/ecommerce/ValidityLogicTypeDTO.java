package com.melnenex.domain.repositories.models.ecommerce;

import androidx.annotation.Keep;

import java.io.Serializable;

import l10.a_2;
import l10.b_2;

@Keep
public enum ValidityLogicTypeDTO implements Serializable {

    /**
     * Durada del viatge - determinada per una durada en un període de temps concret
     * (minuts, hores, dies, mesos,...)
     */
    PER_TEMPS_HORES,

    /**
     * Durada del viatge només es pot assignar a un dia de venda concret
     */
    PER_DIA_VENDA;

    /**
     * Built once from values(), in declaration order, so getEntries returns this same object on
     * every call.
     */
    private static final a_2 $ENTRIES =
            b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
