package com.belsanex.tmbmobile.ui.caldatro.telraFenQR

import app.caldatro.TransitApi
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO
import com.melnenex.domain.usecase.models.caldatro.CaldaTroVehicleInfoBO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TelraFenQRViewModel(private val caldatroUseCase: TransitApi) :
    BaseViewModel<TelraFenQRState, TelraFenQRIntent, TelraFenQREffect>(TelraFenQRState()) {

    override fun onIntent(intent: TelraFenQRIntent) {
        when (intent) {
            is TelraFenQRIntent.GetBikeInfo -> processQrCode(intent.vehicleCode)
            // ScanAgain does not restart scanning here; it reloads active rentals, which end in
            // navigation or dismissal.
            TelraFenQRIntent.ScanAgain.INSTANCE -> loadActiveRentals()
            is TelraFenQRIntent.UnlockBike -> unlockBike(intent.bikeCode)
        }
    }

    /**
     * Looks up the vehicle for the scanned QR code.
     * On success, emits [TelraFenQREffect.ShowBikeInfo] with the vehicle information.
     * Otherwise, emits [TelraFenQREffect.ShowError].
     */
    private fun processQrCode(qrCode: String) {
        viewModelScope.launch {
            // isLoading is raised before the request and stays true until its result arrives.
            reduceState { it.copy(isLoading = true) }

            when (val result = withContext(scope) { caldatroUseCase.searchPlaces(qrCode) }) {
                is AppResultHandler.Success<*> -> {
                    // Each branch clears isLoading before sending its effect, so no outcome leaves
                    // the loading flag set.
                    reduceState { it.copy(isLoading = false) }
                    // If the payload is anything other than CaldaTroVehicleInfoBO, this cast throws
                    // ClassCastException.
                    sendEvent(TelraFenQREffect.ShowBikeInfo(result.data as CaldaTroVehicleInfoBO))
                }
                else -> {
                    reduceState { it.copy(isLoading = false) }
                    sendEvent(TelraFenQREffect.ShowError.INSTANCE)
                }
            }
        }
    }

    /**
     * Loads the user's active rentals. If there are any, navigates to the first
     * one using [TelraFenQREffect.NavigateToActiveQuaroDor]. Otherwise,
     * emits [TelraFenQREffect.Dismiss].
     */
    private fun loadActiveRentals() {
        viewModelScope.launch {
            reduceState { it.copy(isLoading = true) }

            when (val result = withContext(scope) { caldatroUseCase.getBikeFleets() }) {
                is AppResultHandler.Success<*> -> {
                    reduceState { it.copy(isLoading = false) }
                    val activeRentals = result.data as List<CaldaTroRentalBO>
                    if (activeRentals.isNotEmpty()) {
                        // Only the first rental is used. An empty list dismisses, just like a
                        // failed request.
                        sendEvent(TelraFenQREffect.NavigateToActiveQuaroDor(activeRentals.first()))
                    } else {
                        sendEvent(TelraFenQREffect.Dismiss.INSTANCE)
                    }
                }
                else -> {
                    reduceState { it.copy(isLoading = false) }
                    sendEvent(TelraFenQREffect.Dismiss.INSTANCE)
                }
            }
        }
    }

    /**
     * Unlocks the bike with the given numeric code. Emits [TelraFenQREffect.ShowSuccess]
     * on success, and [TelraFenQREffect.ShowNotFound] if the code is not a number
     * or the request fails.
     */
    private fun unlockBike(bikeCode: String) {
        viewModelScope.launch {
            // Codes that don't parse as an Int, such as "12a" or values above 2147483647, stop
            // here without ever setting isLoading.
            val id = bikeCode.toIntOrNull() ?: run {
                sendEvent(TelraFenQREffect.ShowNotFound.INSTANCE)
                return@launch
            }

            reduceState { it.copy(isLoading = true) }

            // Any non-Success result is reported as ShowNotFound, the same effect as an
            // unparseable code.
            when (withContext(scope) { caldatroUseCase.getBusLineById(id) }) {
                is AppResultHandler.Success<*> -> {
                    reduceState { it.copy(isLoading = false) }
                    sendEvent(TelraFenQREffect.ShowSuccess.INSTANCE)
                }
                else -> {
                    reduceState { it.copy(isLoading = false) }
                    sendEvent(TelraFenQREffect.ShowNotFound.INSTANCE)
                }
            }
        }
    }
}
