/*
 * Lists three app version states, FORCED_UPDATE, FLEXIBLE_UPDATE and VERSION_OK, with a cached
 * EnumEntries list that keeps declaration order.
 */
package com.melnenex.domain.usecase.models.appversion;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppVersionStateEnum {
    FORCED_UPDATE,
    FLEXIBLE_UPDATE,
    VERSION_OK;

    private static final EnumEntries<AppVersionStateEnum> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AppVersionStateEnum> getEntries() {
        return ENTRIES;
    }
}
