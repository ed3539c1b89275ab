package com.melnenex.domain.usecase.models.subscriptions.jotmbe;

import androidx.annotation.Keep;

import java.io.Serializable;

import enums.SubscriptionsUseCase;
import enums.EnumEntriesFactory;

@Keep
public enum JotmbeSubscriptionElementTypeBO implements Serializable {
    STOP,
    ROUTE;

    private static final SubscriptionsUseCase<JotmbeSubscriptionElementTypeBO> ENTRIES = EnumEntriesFactory.create(values());

    public static SubscriptionsUseCase<JotmbeSubscriptionElementTypeBO> getEntries() {
        return ENTRIES;
    }
}
