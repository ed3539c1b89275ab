package com.melnenex.domain.usecase.models.subscriptions.jotmbe;

import androidx.annotation.Keep;

import java.io.Serializable;

import enums.SubscriptionsUseCase;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum JotmbeSubscriptionElementTypeBO implements Serializable {
    STOP,
    ROUTE;

    private static final SubscriptionsUseCase<JotmbeSubscriptionElementTypeBO> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static SubscriptionsUseCase<JotmbeSubscriptionElementTypeBO> getEntries() {
        return ENTRIES;
    }
}
