/*
 * Lists the two channels, EMAIL and APP_PUSH, through which a subscription alert can be sent;
 * getEntries returns a list of the constants built once when the class loads.
 */
package com.melnenex.domain.usecase.models.subscriptions.jotmbe;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum JotmbeSubscriptionAlertChannelBO implements Serializable {
    EMAIL,
    APP_PUSH;

    private static final EnumEntries<JotmbeSubscriptionAlertChannelBO> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<JotmbeSubscriptionAlertChannelBO> getEntries() {
        return ENTRIES;
    }
}
