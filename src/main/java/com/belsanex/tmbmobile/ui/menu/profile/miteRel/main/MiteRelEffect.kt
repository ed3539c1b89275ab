package com.belsanex.tmbmobile.ui.menu.profile.miteRel.main

import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO

/**
 * One-shot events of MiteRelViewModel: a load or update failed (Dismiss), open the alert creation
 * of a subscription, or show a subscription's alert options.
 */
sealed class MiteRelEffect {
    object Dismiss : MiteRelEffect()
    data class NavigateToNotifications(val subscription: IJotmbeSubscriptionBO) : MiteRelEffect()
    data class ShowAlertsDialog(val subscription: IJotmbeSubscriptionBO) : MiteRelEffect()
}
