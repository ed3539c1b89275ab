/*
 * Serializable set of five lowercase network names; each name, once uppercased, equals a
 * LegNetworkBO constant, so LegNetworkBO.Companion.fromString maps it to that constant.
 */
package com.melnenex.domain.usecase.models.tripPlanner;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum BannedNetworksBO implements Serializable {
    bicing, caldatro, donkey, cooltra, bolt,
    ;

    private static final EnumEntries<BannedNetworksBO> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BannedNetworksBO> getEntries() {
        return $ENTRIES;
    }
}
