/*
 * Drives the stop scanner. StartScan records what a successful scan should lead to and resets the
 * state to scanning, and ProcessScannedCode looks the code up through linesUseCase. While a lookup
 * runs, state shows loading with the code. When it finishes, loading is cleared and an effect is
 * sent to open stop details, return the stop to the caller, or show an error string.
 * navigationTarget is shared between the two paths and falls back to details after each successful
 * lookup.
 */
package com.belsanex.tmbmobile.ui.obriNia.scan

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.lines.navigation.NavigationResult
import app.resources.ResourceIds2
import app.session.AppSessionState
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.ResultErrorEnum
import com.melnenex.domain.usecase.models.transportInfo.ObriNiaStopBO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import transit.TransportInfoApi

class ObriNiaScanViewModel(
    private val configurationUseCase: AppSessionState,
    private val linesUseCase: TransportInfoApi
) : BaseViewModel<ObriNiaScanState, ObriNiaScanIntent, ObriNiaScanEffect>(ObriNiaScanState()) {

    /**
     * Set by the latest StartScan. Until one arrives, a successful lookup opens details.
     */
    private var navigationTarget = NavigationResult.NAVIGATE_TO_DETAILS

    override fun handleIntent(intent: ObriNiaScanIntent) {
        when (intent) {
            is ObriNiaScanIntent.StartScan -> {
                navigateTo(intent.actionType)
                sendEvent(ObriNiaScanEffect.ScanStarted)
            }
            is ObriNiaScanIntent.ProcessScannedCode -> loadStopDetail(intent.code)
        }
    }

    private fun navigateTo(target: NavigationResult) {
        navigationTarget = target
        reduceState { state ->
            scanningState(state)
        }
    }

    private fun loadStopDetail(code: String) {
        // A code that arrives while state still shows a lookup pending is dropped, so a pending
        // lookup is not joined by a second one started here.
        if (stateFlow.value.isLoading) return

        reduceState { state ->
            loadingStateWithCode(code, state)
        }

        viewModelScope.launch {
            // Suspends until the lookup returns. Loading is cleared right after, before any effect
            // is sent, whatever the result.
            val result = withContext(scope) {
                linesUseCase.getStopDetailFromObriNia(code)
            }

            reduceState { state ->
                resetLoadingState(state)
            }

            when (result) {
                is AppResultHandler.Success<*> -> {
                    when (navigationTarget) {
                        NavigationResult.NAVIGATE_TO_DETAILS -> {
                            sendEvent(ObriNiaScanEffect.NavigateToDetails(result.data as ObriNiaStopBO))
                        }
                        NavigationResult.RETURN_CODE -> {
                            sendEvent(ObriNiaScanEffect.ReturnCode(result.data as ObriNiaStopBO))
                        }
                    }
                    // This reset happens only after success. A failed RETURN_CODE lookup keeps
                    // that target for the next scanned code, while a later success with no new
                    // StartScan opens details.
                    navigationTarget = NavigationResult.NAVIGATE_TO_DETAILS
                }
                is AppResultHandler.GenericError -> {
                    // A 404 means the code matched no stop and gets its own message. Other generic
                    // errors and any other result type share the generic message.
                    if (result.code == ResultErrorEnum.API_ERROR_404) {
                        sendEvent(ObriNiaScanEffect.ShowError(ResourceIds2.obriNiaStopNotFoundError))
                    } else {
                        sendEvent(ObriNiaScanEffect.ShowError(ResourceIds2.genericError))
                    }
                }
                else -> {
                    sendEvent(ObriNiaScanEffect.ShowError(ResourceIds2.genericError))
                }
            }
        }
    }

    /**
     * isScanning turns false once a code is taken and stays false after the lookup, because
     * resetLoadingState only clears isLoading. Only StartScan sets it back to true.
     */
    private fun loadingStateWithCode(code: String, state: ObriNiaScanState): ObriNiaScanState {
        return state.copy(
            isLoading = true,
            isScanning = false,
            lastScannedCode = code
        )
    }

    private fun resetLoadingState(state: ObriNiaScanState): ObriNiaScanState {
        return state.copy(
            isLoading = false
        )
    }

    /**
     * Ignores the given state and builds a fresh one, so the last scanned code is dropped as well.
     */
    private fun scanningState(state: ObriNiaScanState): ObriNiaScanState {
        return ObriNiaScanState(
            isLoading = false,
            isScanning = true,
            lastScannedCode = null
        )
    }
}
