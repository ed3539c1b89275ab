/*
 * Runs a portability check when the CheckPortability intent arrives. It asks WusRepository in turn
 * whether Wus is available, then whether the user is eligible, then activates it. Each outcome is
 * reported as exactly one DraraRaEffect. isLoading is true only while the eligibility and
 * activation calls run.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.draraRa

import android.content.Context

import androidx.lifecycle.viewModelScope

import app.base.BaseViewModel

import com.melnenex.domain.usecase.models.AppResultHandler

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import wus2.WusRepository

class DraraRaViewModel(
    private val wusUseCase: WusRepository
) : BaseViewModel<DraraRaState, DraraRaIntent, DraraRaEffect>(
    initialState = DraraRaState()
) {

    private fun checkPortability(context: Context) {
        viewModelScope.launch {

            // When Wus is unavailable, NotAvailable is sent and the coroutine returns before
            // isLoading is set, so loading is never shown for this case.
            if (!wusUseCase.isWusAvailable(context)) {
                return@launch sendEvent(DraraRaEffect.NotAvailable)
            }

            reduceState { it.copy(isLoading = true) }

            // Only SuccessEmpty from the eligibility check leads on to activation; any other
            // result is mapped to an error effect below.
            when (val registrationResponse = withContext(scope){wusUseCase.checkWusEligibility()}) {
                is AppResultHandler.SuccessEmpty -> {
                    // Activation success is judged only by SuccessEmpty; every other result sends
                    // ActivationFailed.
                    when (withContext(scope){
                            wusUseCase.activateWus(context, viewModelScope) }
                    ) {
                        is AppResultHandler.SuccessEmpty -> {
                            sendEvent(DraraRaEffect.ActivationSuccess)
                        }
                        else -> {
                            sendEvent(DraraRaEffect.ActivationFailed)
                        }
                    }
                }
                else -> {
                    // A result that is not a WusError gives a null code, which falls to
                    // GenericError; for example, WusError code 301 sends AlreadyRegistered and 401
                    // sends Unauthorized.
                    with((registrationResponse as? AppResultHandler.WusError)?.code) {
                        when (this) {
                            301 -> {
                                DraraRaEffect.AlreadyRegistered
                            }
                            401 -> {
                                DraraRaEffect.Unauthorized
                            }
                            else -> {
                                DraraRaEffect.GenericError
                            }
                        }.let { effect -> sendEvent(effect) }
                    }
                }
            }
            // Reached after every branch past the availability check, so isLoading is cleared once
            // the effect has been sent.
            reduceState { it.copy(isLoading = false) }
        }
    }

    override fun onIntent(intent: DraraRaIntent) {
        when (intent){
            is DraraRaIntent.CheckPortability -> checkPortability(intent.context)
        }
    }
}
