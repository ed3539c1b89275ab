/*
 * Serializable, @Keep enum of eight value types, STRING through DATE plus NONE; getEntries returns
 * a list made once from values() that keeps this declaration order.
 */
package com.melnenex.domain.usecase.models.catalog;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum TypeBO implements Serializable {
    STRING,
    PASSWORD,
    INTEGER,
    BOOLEAN,
    DECIMAL,
    URL,
    DATE,
    NONE;

    private static final EnumEntries<TypeBO> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TypeBO> getEntries() {
        return ENTRIES;
    }
}
