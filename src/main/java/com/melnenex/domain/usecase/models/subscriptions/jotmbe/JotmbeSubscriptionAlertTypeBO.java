package com.melnenex.domain.usecase.models.subscriptions.jotmbe;

import androidx.annotation.Keep;

import java.io.Serializable;

import enums.SubscriptionsUseCase;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum JotmbeSubscriptionAlertTypeBO implements Serializable {
    NO_PLANIFICADA,
    PLANIFICADA;

    private static final SubscriptionsUseCase<JotmbeSubscriptionAlertTypeBO> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static SubscriptionsUseCase<JotmbeSubscriptionAlertTypeBO> getEntries() {
        return ENTRIES;
    }
}
