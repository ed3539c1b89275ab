package com.melnenex.domain.usecase.models.subscriptions.jotmbe;

import androidx.annotation.Keep;

import java.io.Serializable;

import enums.SubscriptionsUseCase;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum JotmbeSubscriptionAlertChannelBO implements Serializable {
    EMAIL,
    APP_PUSH;

    private static final SubscriptionsUseCase<JotmbeSubscriptionAlertChannelBO> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static SubscriptionsUseCase<JotmbeSubscriptionAlertChannelBO> getEntries() {
        return ENTRIES;
    }
}
