/*
 * Serializable enum with two application kinds, PERCENTUAL and VALOR_FIX; @Keep stops code
 * shrinking from removing or renaming it, and getEntries returns the cached constants in
 * declaration order.
 */
package com.melnenex.domain.usecase.models.catalog;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum ApplicationTypeBO implements Serializable {
    PERCENTUAL,
    VALOR_FIX;

    private static final EnumEntries<ApplicationTypeBO> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ApplicationTypeBO> getEntries() {
        return ENTRIES;
    }
}
