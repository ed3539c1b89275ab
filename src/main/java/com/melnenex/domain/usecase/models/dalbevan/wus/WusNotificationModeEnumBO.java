/*
 * Enumerates the two notification modes, app-to-app and push; @Keep stops shrinking from removing
 * or renaming the constants.
 */
package com.melnenex.domain.usecase.models.dalbevan.wus;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum WusNotificationModeEnumBO {
    AppToApp,
    Push;

    public static EnumEntries<WusNotificationModeEnumBO> getEntries() {
        return entries;
    }

    private static final EnumEntries<WusNotificationModeEnumBO> entries = EnumEntriesKt.enumEntries(values());
}
