/*
 * Names three variant kinds; getEntries returns a Kotlin list of them built once from values(), in
 * declaration order.
 */
package com.melnenex.domain.repositories.models.ecommerce;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum VariantTypeDTO {

    NUMERO_DE_DIES,

    NUMERO_DE_ZONES,

    GRUP_EDAT;

    private static final EnumEntries $ENTRIES =
            EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
