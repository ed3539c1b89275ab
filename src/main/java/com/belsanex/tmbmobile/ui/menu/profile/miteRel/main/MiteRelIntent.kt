package com.belsanex.tmbmobile.ui.menu.profile.miteRel.main

import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO

/**
 * What the alerts screen (MiteRelScreen) asks of MiteRelViewModel: reload the line subscriptions
 * (Retry), the stop subscriptions (Refresh) or the customer's communication channels (Empty),
 * switch the favourites channel, change tab, open a subscription's alert creation or its options.
 */
sealed class MiteRelIntent {
    data class UpdateFavoritesCommunication(val enabled: Boolean) : MiteRelIntent()
    object Retry : MiteRelIntent()
    object Refresh : MiteRelIntent()
    object Empty : MiteRelIntent()
    data class OnChangeSelectedTab(val index: Int) : MiteRelIntent()
    data class NavigateToCreateAlert(val subscription: IJotmbeSubscriptionBO) : MiteRelIntent()
    data class ShowMiteRelDialog(val subscription: IJotmbeSubscriptionBO) : MiteRelIntent()
}
