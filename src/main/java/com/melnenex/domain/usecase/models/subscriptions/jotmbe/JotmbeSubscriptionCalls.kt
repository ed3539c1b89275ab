@file:JvmName("JotmbeSubscriptionCalls")

package com.melnenex.domain.usecase.models.subscriptions.jotmbe

/** Whether the subscription has its alerts on, in the form the nearby fragments call it. */
fun hasSubscriptionAlertsEnabled(subscription: JotmbeSubscriptionBO): Boolean =
    JotmbeSuscriptionKt.hasSubscriptionAlertsEnabled(subscription)
