/*
 * Carries a nullable ramp status describing a bus's accessibility.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class InfoBusAccessibilityBO(
    val rampStatus: InfoBusAccessibilityRampStatusBO?
) : Serializable
