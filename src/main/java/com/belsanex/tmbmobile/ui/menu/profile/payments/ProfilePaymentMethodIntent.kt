package com.belsanex.tmbmobile.ui.menu.profile.payments

import com.melnenex.domain.usecase.models.customer.CreditCardBO

/** What the saved cards screen asks of ProfilePaymentMethodViewModel: load the cards, delete one. */
sealed class ProfilePaymentMethodIntent {
    object LoadCards : ProfilePaymentMethodIntent()

    data class DeleteCard(val card: CreditCardBO) : ProfilePaymentMethodIntent()
}
