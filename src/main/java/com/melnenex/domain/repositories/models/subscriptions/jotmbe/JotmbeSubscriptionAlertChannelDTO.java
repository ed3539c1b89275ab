/*
 * Two alert channel values, kept through code shrinking by @Keep. getEntries returns one list,
 * built once, in declaration order.
 */
package com.melnenex.domain.repositories.models.subscriptions.jotmbe;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum JotmbeSubscriptionAlertChannelDTO {
    EMAIL, APP_PUSH;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
