/*
 * Lists three story template styles. @Keep keeps them from being removed or renamed by code
 * shrinking, and getEntries returns one cached list in declaration order.
 */
package com.melnenex.domain.repositories.models.stories;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum StorieTemplateTypeDTO {
    TRANSPARENT,
    DARK,
    LIGHT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
