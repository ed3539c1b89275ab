/*
 * Defines two location constants whose mixed-case names are exactly what name() returns and
 * valueOf() accepts, served in order through getEntries().
 */
package com.melnenex.domain.repositories.models.dalbevan.supports;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum SusLocationEnumDTO {
    Device, Restoring;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
