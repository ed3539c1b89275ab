package com.melnenex.domain.repositories.models.ecommerce;

import androidx.annotation.Keep;

import l10.a_2;
import l10.b_2;

@Keep
public enum TripTypeDTO {

    /**
     * Tipus de viatge pensat per fer un trajecte circular tancat.
     */
    CIRCULAR,

    /**
     * Tipus de viatge pensat per a fer un trajecte d'anada.
     */
    ANADA,

    /**
     * Tipus de viatge pensat per a fer un trajecte de tornada.
     */
    TORNADA;

    /**
     * Built once from values() when the enum loads, so getEntries always returns this same object.
     */
    private static final a_2 $ENTRIES =
            b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
