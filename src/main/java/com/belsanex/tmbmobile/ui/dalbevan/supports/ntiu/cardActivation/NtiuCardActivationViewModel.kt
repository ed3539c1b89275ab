/*
 * Turns card-activation intents into coroutine jobs that call the support API and reply with
 * one-off effects, changing only isLoading in the shared state. handleIntent routes each intent to
 * its handler. Both handlers run in viewModelScope and move the remote call onto getDispatcher().
 * Any non-success result is mapped to a fallback effect rather than an error state.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardActivation

import androidx.lifecycle.viewModelScope
import wus2.DalbeVanSupportApi
import app.auth.adapter.AuthService as AuthUseCase
import app.base.BaseViewModel
import build.flags.FeatureFlags
import com.belsanex.tmbmobile.models.dalbevan.sessiondata.DalbevanSessionData
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.dalbevan.customer.StateCustomerDalbeVan
import com.melnenex.domain.usecase.models.dalbevan.supportsRequest.SupportPinEmailBO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NtiuCardActivationViewModel(
    private val authUseCase: AuthUseCase,
    private val remoteApiUseCase: DalbeVanSupportApi,
    private var dalbevanSessionData: DalbevanSessionData
) : BaseViewModel<NtiuCardActivationState, NtiuCardActivationIntent, NtiuCardActivationEffect>(NtiuCardActivationState()) {

    override fun handleIntent(intent: NtiuCardActivationIntent) {
        when (intent) {
            is NtiuCardActivationIntent.RequestSupportPin -> requestSupportPin(intent.cardNumber)
            is NtiuCardActivationIntent.SendPinEmail -> sendPinEmail(intent.email)
        }
    }

    private fun requestSupportPin(cardNumber: String) {
        viewModelScope.launch {
            val isLinked =
                dalbevanSessionData.dalbevanCustomer?.stateCustomerDalbeVan == StateCustomerDalbeVan.LINKED
            // The PIN can only be requested for a logged-in user with a linked T-mobilitat account
            if(!authUseCase.isLoggedIn() || !isLinked){
                // A user who is not logged in, or whose customer state is not LINKED, skips both
                // the API call and the loading flag and goes straight to CardActivated.
                sendEvent(NtiuCardActivationEffect.CardActivated.INSTANCE)
                return@launch
            }
            setLoading()
            val result =
                withContext(getDispatcher()){remoteApiUseCase.getSupportPin(cardNumber)}
            when (result) {
                is AppResultHandler.Success -> {
                    // The returned pin is converted with toInt() before it is shown in the dialog.
                    sendEvent(NtiuCardActivationEffect.ShowDialogWithPin(result.data.pin.toInt()))
                }

                else -> {
                    // Any failure still ends in CardActivated, so the flow goes on without a PIN.
                    sendEvent(NtiuCardActivationEffect.CardActivated.INSTANCE)
                }
            }

            clearLoading()
        }
    }

    private fun sendPinEmail(email: String) {
        viewModelScope.launch {
            setLoading()
            // With the debug flag set, no request is made and a fixed success carrying a sample
            // address is used instead.
            val contactResult = when (FeatureFlags.INSTANCE.isDebugFlag) {
                true -> {
                    AppResultHandler.Success(SupportPinEmailBO("test@mail.example"))
                }

                false -> {
                    withContext(getDispatcher()){ remoteApiUseCase.getSupportStatus(email)}
                }
            }
            when (contactResult) {
                is AppResultHandler.Success -> {
                    // The resend dialog shows the email from the result data, not the email that
                    // was passed in.
                    sendEvent(NtiuCardActivationEffect.ShowResendPinByEmailDialog(contactResult.data.email))
                }

                else -> {
                    // On failure, the only response is to dismiss the dialog.
                    sendEvent(NtiuCardActivationEffect.DismissDialog.INSTANCE)
                }
            }
            // Loading is cleared after the effect is sent, on either branch.
            clearLoading()
        }
    }

    private fun setLoading() = updateState {
        copy(isLoading = true)
    }

    private fun clearLoading() = updateState {
        copy(isLoading = false)
    }
}
