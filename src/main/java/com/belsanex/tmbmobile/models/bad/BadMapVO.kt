/*
 * Wraps a list of bus zones as one Serializable value, kept from code shrinking.
 */
package com.belsanex.tmbmobile.models.bad

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.transportInfo.BusBO
import java.io.Serializable

@Keep
data class BadMapVO (
    val zones: List<BusBO>
 ) : Serializable
