@file:JvmName("JotmbeSubscriptionAlertsKt")

package com.melnenex.domain.usecase.models.subscriptions.jotmbe

/** The call of setAlertSubscriptionEnabledAndSetDefaultNotifications with the subscription as its first argument. */
fun setAlertSubscriptionEnabledAndSetDefaultNotifications(subscription: JotmbeSubscriptionBO, enabled: Boolean) =
    JotmbeSuscriptionKt.setAlertSubscriptionEnabledAndSetDefaultNotifications(subscription, enabled)
