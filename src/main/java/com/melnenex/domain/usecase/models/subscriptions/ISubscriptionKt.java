/*
 * Tells whether a subscription has alerts: true only when its subscription object exists and has a
 * non-null, non-empty alert list.
 */
package com.melnenex.domain.usecase.models.subscriptions;

import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionAlertBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionBO;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ISubscriptionKt {
    public static final boolean hasNotificationEnabled(ISubscriptionBO iSubscriptionBO) {
        List<JotmbeSubscriptionAlertBO> alerts;
        Intrinsics.checkNotNullParameter(iSubscriptionBO, "<this>");
        JotmbeSubscriptionBO subscription = iSubscriptionBO.getSubscription();
        // Each null link in the chain short-circuits to false, and so does an empty alert list.
        return subscription != null && (alerts = subscription.getAlerts()) != null && !alerts.isEmpty();
    }
}
