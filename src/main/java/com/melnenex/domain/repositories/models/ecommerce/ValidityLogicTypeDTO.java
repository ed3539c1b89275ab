package com.melnenex.domain.repositories.models.ecommerce;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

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
    private static final EnumEntries $ENTRIES =
            EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
