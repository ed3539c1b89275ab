/*
 * Lists the eight transport kinds a subscription element can belong to. The container helpers map
 * TransitNamespaceTypeBO values to these constants and back to namespace strings, and getEntries
 * returns the constants built once when the class loads.
 */
package com.melnenex.domain.usecase.models.subscriptions.jotmbe;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum JotmbeSubscriptionTransportElementTypeBO implements Serializable {
    METRO,
    BUS,
    BUS_AMB,
    BAD,
    FGC,
    RODALIES,
    TRAMBAIX,
    TRAMBESOS;

    private static final EnumEntries<JotmbeSubscriptionTransportElementTypeBO> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<JotmbeSubscriptionTransportElementTypeBO> getEntries() {
        return ENTRIES;
    }
}
