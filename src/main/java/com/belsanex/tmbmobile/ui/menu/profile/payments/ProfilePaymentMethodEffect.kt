package com.belsanex.tmbmobile.ui.menu.profile.payments

/**
 * One-shot events of ProfilePaymentMethodViewModel: a card was deleted, deleting failed (ShowError),
 * or the cards could not be loaded (ShowMessage).
 */
sealed class ProfilePaymentMethodEffect {
    object CardDeleted : ProfilePaymentMethodEffect()

    object ShowError : ProfilePaymentMethodEffect()

    object ShowMessage : ProfilePaymentMethodEffect()
}
