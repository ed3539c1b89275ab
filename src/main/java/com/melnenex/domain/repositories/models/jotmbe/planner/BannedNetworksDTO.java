/*
 * Defines five constants; getEntries returns one Kotlin EnumEntries list, built once from values()
 * in declaration order and shared by all callers.
 */
package com.melnenex.domain.repositories.models.jotmbe.planner;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum BannedNetworksDTO {
    bicing, caldatro, donkey, cooltra, bolt
    ;

    private static final EnumEntries<BannedNetworksDTO> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BannedNetworksDTO> getEntries() {
        return entries;
    }
}
