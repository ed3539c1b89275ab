/*
 * State for the payment-methods screen: a loading flag and the card list, which is null until
 * loaded.
 */
package com.belsanex.tmbmobile.ui.menu.profile.payments

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.customer.CreditCardBO

@Keep
data class ProfilePaymentMethodState(
    var isLoading: Boolean = false,
    var cards: List<CreditCardBO>? = null
)
