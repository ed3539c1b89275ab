package com.melnenex.domain.repositories.models.ecommerce;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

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
    private static final EnumEntries $ENTRIES =
            EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
