package com.melnenex.domain.usecase.models.catalog;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum RouteTypeBO {
    CIRCULAR,
    ANADA_TORNADA;

    private static final EnumEntries<RouteTypeBO> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RouteTypeBO> getEntries() {
        return ENTRIES;
    }
}
