/*
 * Enumerates the version states, from mandatory to outdated, plus NOT_LOADED; getEntries lists all
 * four in declaration order.
 */
package com.melnenex.domain.usecase.models.dalbevan.wus;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum WusVersionStateBO {
    MANDATORY_VERSION,
    RECOMMENDED_VERSION,
    OUTDATED_VERSION,
    NOT_LOADED;

    public static EnumEntries<WusVersionStateBO> getEntries() {
        return entries;
    }

    private static final EnumEntries<WusVersionStateBO> entries = EnumEntriesKt.enumEntries(values());
}
