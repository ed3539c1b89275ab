/*
 * Maps intents to loads from the injected TransitApi: Idle fetches the rental list and Dismiss
 * fetches the subscription. Each load runs in its own viewModelScope coroutine. A Success result
 * is stored in CaldatroMainState through updateState, and any other result sends NoEffect.
 */
package com.belsanex.tmbmobile.ui.caldatro.main

import app.caldatro.TransitApi
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO
import com.melnenex.domain.usecase.models.caldatro.CustomerCaldaTroSubscriptionBO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CaldatroMainViewModel(
    private val caldatroUseCase: TransitApi
) : BaseViewModel<CaldatroMainState, CaldatroMainIntent, CaldatroMainEffect>(CaldatroMainState()) {

    private fun loadRentals() {
        viewModelScope.launch {
            // isLoading is raised before the fetch and lowered right after it, before the result
            // is checked, so it is cleared on failure too.
            updateState {
                copy(isLoading = true)
            }
            val result = withContext(scope) {
                caldatroUseCase.getBikeFleets()
            }
            updateState {
                copy(isLoading = false)
            }
            // A non-Success result sends NoEffect and returns, so the rentals already in state
            // stay as they were.
            val data = if (result is AppResultHandler.Success<*>) {
                result.data as List<CaldaTroRentalBO>
            } else {
                sendEvent(CaldatroMainEffect.NoEffect.INSTANCE)
                return@launch
            }

            updateState {
                copy(caldatroRentals = data)
            }
        }
    }

    private fun loadSubscription() {
        viewModelScope.launch {
            // Unlike loadRentals, this load never changes isLoading.
            val result = withContext(scope) {
                caldatroUseCase.getBusSchedules()
            }

            val data = if (result is AppResultHandler.Success<*>) {
                result.data as CustomerCaldaTroSubscriptionBO
            } else {
                sendEvent(CaldatroMainEffect.NoEffect.INSTANCE)
                return@launch
            }

            updateState {
                copy(caldatroSubscription = data)
            }
        }
    }

    /**
     * Any other intent falls into the empty else branch and does nothing.
     */
    override fun handleIntent(intent: CaldatroMainIntent) = when(intent){
        is CaldatroMainIntent.Idle -> loadRentals()
        is CaldatroMainIntent.Dismiss -> loadSubscription()
        else -> {}
    }

}
