/*
 * Accessibility data for one bus, holding the raw ramp status text.
 */
package com.melnenex.domain.repositories.models.transit.beacons

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class AccessibilityDTO(
    @c_2("estat_rampa") private val _rampStatus: String?
) {
    /**
     * Converted through BusAccessibilityRampStatusDTO.from on every read; the raw value stays
     * private.
     */
    val rampStatus get() = BusAccessibilityRampStatusDTO.from(_rampStatus)
}
