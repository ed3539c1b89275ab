package com.melnenex.domain.usecase.models.catalog;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum SubproductTypeBO implements Serializable {
    ILLIMITAT_PER_DIES,
    NUMERO_VALIDACIONS_DIFERENT_LLOC,
    SIMPLE,
    BONIFICAT_ATURAT,
    BONIFICAT_FAMILIA_NOMBROSA;

    private static final EnumEntries<SubproductTypeBO> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SubproductTypeBO> getEntries() {
        return ENTRIES;
    }
}
