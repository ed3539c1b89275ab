/*
 * Handles the payment-methods screen. LoadCards fetches the card list, and DeleteCard removes one
 * card by its code. Each operation sets loading at once and starts the repository call with async
 * on Dispatchers.IO. It then awaits that call in a separate launch on viewModelScope, which
 * publishes state or effects and clears loading.
 */
package com.belsanex.tmbmobile.ui.menu.profile.payments

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.customer.CreditCardBO
import customer.CustomerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ProfilePaymentMethodViewModel(
    private val customerUseCase: CustomerRepository
): BaseViewModel<ProfilePaymentMethodState, ProfilePaymentMethodIntent, ProfilePaymentMethodEffect>(
    initialState = ProfilePaymentMethodState()
) {
    override fun handleIntent(intent: ProfilePaymentMethodIntent) {
        when (intent) {
            ProfilePaymentMethodIntent.LoadCards -> {
                loadCreditCards()
            }
            is ProfilePaymentMethodIntent.DeleteCard -> {
                deleteCreditCard(intent.card)
            }
        }
    }

    private fun deleteCreditCard(card: CreditCardBO) {
        // This is set synchronously, before any coroutine starts, so loading is on as soon as the
        // intent is handled.
        updateState { copy(isLoading = true) }

        val deferred = viewModelScope.async(Dispatchers.IO) {
            customerUseCase.deleteCreditCard(card.code)
        }

        // Awaiting inside viewModelScope sends events and state updates from its main dispatcher
        // rather than from the IO thread.
        viewModelScope.launch {
            val result = deferred.await()

            when (result) {
                is AppResultHandler.SuccessEmpty -> {
                    // Only SuccessEmpty counts as deleted, and the cards list in state is not
                    // changed here.
                    sendEvent(ProfilePaymentMethodEffect.CardDeleted)
                }

                else -> {
                    sendEvent(ProfilePaymentMethodEffect.ShowError)
                }
            }
            updateState { copy(isLoading = false) }
        }
    }

    private fun loadCreditCards() {
        updateState {
            copy(isLoading = true)
        }

        val deferred = viewModelScope.async(Dispatchers.IO) {
            customerUseCase.getCreditCards()
        }

        viewModelScope.launch {
            val result = deferred.await()
            when (result) {
                is AppResultHandler.Success<*> -> {
                    updateState {
                        // Success data is cast to a list of CreditCardBO. A failure keeps the
                        // previous cards and sends ShowMessage, not the ShowError that deletion
                        // uses.
                        copy(cards = result.data as List<CreditCardBO>)
                    }
                }

                else -> {
                    sendEvent(ProfilePaymentMethodEffect.ShowMessage)
                }
            }

            updateState { copy(isLoading = false) }
        }
    }
}
