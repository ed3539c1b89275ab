/*
 * Immutable UI state for editing a subscription, holding only a loading flag.
 */
package com.belsanex.tmbmobile.ui.subscriptions

import androidx.annotation.Keep

@Keep
data class SubscriptionEditState(
    val isLoading: Boolean = false
)
