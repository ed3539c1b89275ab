/*
 * Immutable state for the subscriptions screen: a loading flag, the selected tab (lines by
 * default), and the line and stop lists, which stay null until fetched.
 */
package com.belsanex.tmbmobile.ui.subscriptions.main

import app.subscription.alert.AlertElementType
import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.transportInfo.LineBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO

@Keep
data class SubscriptionsState(
    val isLoading: Boolean = false,
    val currentSubscriptionType: AlertElementType = AlertElementType.LINE,
    val lineSubscriptions: List<LineBO>? = null,
    val stopSubscriptions: List<LineStopBO>? = null,
)
