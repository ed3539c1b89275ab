/*
 * Lists the two kinds of element a subscription can target, STOP or ROUTE; getEntries returns a
 * list of the constants built once when the class loads.
 */
package com.melnenex.domain.usecase.models.subscriptions.jotmbe;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum JotmbeSubscriptionElementTypeBO implements Serializable {
    STOP,
    ROUTE;

    private static final EnumEntries<JotmbeSubscriptionElementTypeBO> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<JotmbeSubscriptionElementTypeBO> getEntries() {
        return ENTRIES;
    }
}
