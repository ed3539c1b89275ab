/*
 * Turns screen intents into calls on the injected TransitApi and folds their results into
 * CaldatroQuaroDorState. Each action sets isLoading, runs its call under scope, clears isLoading,
 * then either updates state or sends CloseScreen as an effect. Loading fills vehicle, and starting
 * a rental sets caldatroRentalLocked.
 */
package com.belsanex.tmbmobile.ui.caldatro.quarodor

import androidx.lifecycle.viewModelScope
import app.caldatro.TransitApi
import app.base.BaseViewModel
import com.melnenex.domain.usecase.models.caldatro.CaldaTroVehicleInfoBO
import com.melnenex.domain.usecase.models.AppResultHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CaldatroQuaroDorViewModel(caldatroUseCase: TransitApi) : BaseViewModel<CaldatroQuaroDorState, Nothing, CaldatroQuaroDorEffect>(
    initialState = CaldatroQuaroDorState()
) {

    private val useCase = caldatroUseCase

    /**
     * Single entry point from the screen, where each intent type starts its own coroutine.
     */
    fun onIntent(intent: CaldatroQuaroDorIntent) {
        when (intent) {
            is CaldatroQuaroDorIntent.LoadVehicleIntent -> loadVehicle(intent.vehicleId)
            is CaldatroQuaroDorIntent.StartRentalIntent -> startRental(intent.lat, intent.lng)
        }
    }

    private fun loadVehicle(vehicleId: String) {
        viewModelScope.launch {
            updateState { copy(isLoading = true) }
            val result = withContext(scope) {
                useCase.searchPlaces(vehicleId)
            }
            // Cleared before branching, so success and failure both leave isLoading false.
            updateState { copy(isLoading = false) }

            // A Success with null data leaves vehicle null, while any non-Success result closes
            // the screen.
            if (result is AppResultHandler.Success<*>) {
                updateState {
                    copy(
                        vehicle = result.data as CaldaTroVehicleInfoBO?
                    )
                }
            } else {
                // Manejar error o fallback
                sendEvent(CaldatroQuaroDorEffect.CloseScreen.INSTANCE)
            }
        }
    }

    private fun startRental(lat: Int, lng: Int) {
        viewModelScope.launch {
            updateState { copy(isLoading = true) }
            val result = withContext(scope) {
                useCase.getBusStopsNearby(lat, lng)
            }
            updateState { copy(isLoading = false) }
            // Only SuccessEmpty marks the rental locked, and any other result, even a Success,
            // closes the screen.
            if (result is AppResultHandler.SuccessEmpty) {
               updateState {
                   copy(
                       caldatroRentalLocked = true
                   )
               }
            } else {
                sendEvent(CaldatroQuaroDorEffect.CloseScreen.INSTANCE)
            }
        }
    }
}
