/*
 * Immutable screen state holding a loading flag, the loaded vehicle or null, and the rental-locked
 * flag.
 */
package com.belsanex.tmbmobile.ui.caldatro.quarodor

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.caldatro.CaldaTroVehicleInfoBO

@Keep
data class CaldatroQuaroDorState(
    val isLoading: Boolean = false,
    val vehicle: CaldaTroVehicleInfoBO? = null,
    val caldatroRentalLocked: Boolean = false
)
