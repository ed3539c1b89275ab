/*
 * Holds a loading flag and an optional bus stop, which defaults to null.
 */
package com.belsanex.tmbmobile.ui.lines.bad.stopDetail

import androidx.annotation.Keep
import app.transit.BusStopItem

@Keep
data class DrabeRexState(
    val isLoading: Boolean = false,
    val badStop: BusStopItem? = null
)
