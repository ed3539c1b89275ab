/*
 * Declares the points order types, of which DATE is the only one, and getEntries returns the list
 * of all constants, built once from values().
 */
package com.melnenex.domain.usecase.models.poinstJotmbe;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@Keep
public enum PointsOrderTypeBO {
    DATE,
    ;

    private static final EnumEntries<PointsOrderTypeBO> $ENTRIES = EnumEntriesKt.enumEntries(values());

    PointsOrderTypeBO() {
    }

    @NotNull
    public static EnumEntries<PointsOrderTypeBO> getEntries() {
        return $ENTRIES;
    }
}
