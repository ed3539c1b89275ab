/*
 * Enumerates the five kinds of subscription, covering bus and metro lines, bus stops, metro
 * stations and a BAD_LINE value, with entries cached as Kotlin enum entries.
 */
package com.melnenex.domain.usecase.models.subscriptions;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum SubscriptionTypeBO implements Serializable {
    BUS_LINE,
    BUS_STOP,
    METRO_LINE,
    METRO_STATION,
    BAD_LINE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
