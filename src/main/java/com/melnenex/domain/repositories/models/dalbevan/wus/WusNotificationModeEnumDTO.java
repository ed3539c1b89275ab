/*
 * Defines two notification modes, AppToApp and Push, whose mixed-case names are the exact strings
 * name() returns, listed once via getEntries().
 */
package com.melnenex.domain.repositories.models.dalbevan.wus;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum WusNotificationModeEnumDTO {
    AppToApp, Push;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
