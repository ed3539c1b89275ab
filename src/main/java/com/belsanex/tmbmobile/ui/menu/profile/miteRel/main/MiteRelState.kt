/*
 * Holds the screen state for transit subscriptions: a loading flag, selected tab index, favorites
 * flag, eight subscription lists split by metro or bus, line or stop, and with or without alert,
 * plus communication channel favorites, a subscription container and an empty-view flag. Every
 * field has a default, so MiteRelState() yields a non-loading, empty state.
 */
package com.belsanex.tmbmobile.ui.menu.profile.miteRel.main

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.customer.CustomerCommunicationsChannelsBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionContainerBO

@Keep
data class MiteRelState(
    val isLoading: Boolean = false,
    val selectedTabIndex: Int = 0,
    val isFavoritesEnabled: Boolean = false,
    val metroLineSubscriptionsWithAlert: List<IJotmbeSubscriptionBO> = emptyList(),
    val busLineSubscriptionsWithAlert: List<IJotmbeSubscriptionBO> = emptyList(),
    val metroLineSubscriptionsWithoutAlert: List<IJotmbeSubscriptionBO> = emptyList(),
    val busLineSubscriptionsWithoutAlert: List<IJotmbeSubscriptionBO> = emptyList(),
    val metroStopSubscriptionsWithAlert: List<IJotmbeSubscriptionBO> = emptyList(),
    val busStopSubscriptionsWithAlert: List<IJotmbeSubscriptionBO> = emptyList(),
    val metroStopSubscriptionsWithoutAlert: List<IJotmbeSubscriptionBO> = emptyList(),
    val busStopSubscriptionsWithoutAlert: List<IJotmbeSubscriptionBO> = emptyList(),
    val communicationFavorites: CustomerCommunicationsChannelsBO? = null,
    val transitSubscriptionsContainer: JotmbeSubscriptionContainerBO = JotmbeSubscriptionContainerBO(),
    val showEmptyView: Boolean = false
)
