/*
 * Serializable, @Keep enum of nine product types, ending in UNKNOWN; getEntries returns them as a
 * list built once from values(), so positions follow the order written here.
 */
package com.melnenex.domain.usecase.models.catalog;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum ProductTypeBO implements Serializable {
    BOBINA,
    LLOGUER_EQUIPS,
    LLOGUER_SERVEIS,
    MERCHANDAISING,
    SNACKS_BEBIDAS,
    TITOL_TRANSPORT,
    SUPORT_FISIC,
    SUBSCRIPCIO,
    UNKNOWN;

    private static final EnumEntries<ProductTypeBO> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ProductTypeBO> getEntries() {
        return ENTRIES;
    }
}
