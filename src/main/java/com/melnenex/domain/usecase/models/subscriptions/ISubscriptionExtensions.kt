package com.melnenex.domain.usecase.models.subscriptions

/** ISubscriptionKt's check as the Kotlin callers name it: the subscription exists and holds at least one alert. */
fun ISubscriptionBO.hasNotificationEnabled(): Boolean = ISubscriptionKt.hasNotificationEnabled(this)
