/*
 * Eight transport element types kept intact by @Keep. getEntries returns one list built once from
 * values(), in the order declared here.
 */
package com.melnenex.domain.repositories.models.subscriptions.jotmbe;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum JotmbeSubscriptionTransportElementTypeDTO {
    METRO, BUS, BUS_AMB, BAD, FGC, RODALIES, TRAMBAIX, TRAMBESOS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
