/*
 * Declares the points types, of which ALL is the only one, with getEntries returning the list of
 * constants, built once.
 */
package com.melnenex.domain.usecase.models.poinstJotmbe;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@Keep
public enum PointsTypeBO {
    ALL;

    private static final EnumEntries<PointsTypeBO> $ENTRIES = EnumEntriesKt.enumEntries(values());

    PointsTypeBO() {
    }

    @NotNull
    public static EnumEntries<PointsTypeBO> getEntries() {
        return $ENTRIES;
    }
}
