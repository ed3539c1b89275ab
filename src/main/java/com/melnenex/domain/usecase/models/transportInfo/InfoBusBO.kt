/*
 * Wraps the nullable accessibility data for a bus, kept from shrinking.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class InfoBusBO(
    val infoBus: InfoBusAccessibilityBO?
) : Serializable
