/*
 * Names the three visual templates a story can use; the enum is serializable and its Kotlin enum
 * entries are cached once from values().
 */
package com.melnenex.domain.usecase.models.stories;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum StorieTemplateTypeBO implements Serializable {
    TRANSPARENT,
    DARK,
    LIGHT;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
