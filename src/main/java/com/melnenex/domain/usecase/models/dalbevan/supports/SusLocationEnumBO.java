/*
 * Where a sus resides; isOnMigration treats Restoring as migrating. @Keep stops code shrinking
 * from removing or renaming it, and it is Serializable.
 */
package com.melnenex.domain.usecase.models.dalbevan.supports;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum SusLocationEnumBO implements Serializable {
    Device,
    Restoring;

    private static final EnumEntries<SusLocationEnumBO> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SusLocationEnumBO> getEntries() {
        return entries;
    }
}
