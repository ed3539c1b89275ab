/*
 * Lists the two alert type constants, NO_PLANIFICADA and PLANIFICADA, for subscriptions;
 * getEntries returns a list of the constants built once when the class loads.
 */
package com.melnenex.domain.usecase.models.subscriptions.jotmbe;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum JotmbeSubscriptionAlertTypeBO implements Serializable {
    NO_PLANIFICADA,
    PLANIFICADA;

    private static final EnumEntries<JotmbeSubscriptionAlertTypeBO> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<JotmbeSubscriptionAlertTypeBO> getEntries() {
        return ENTRIES;
    }
}
