package com.belsanex.tmbmobile.ui.lines.bad.zoneDetail

import androidx.annotation.Keep
import app.transit.BusLine

/**
 * soldaTix defaults to null, so readers must handle the no-line case.
 */
@Keep
data class SoldaTixDetailState(
    val isLoading: Boolean = false,
    val soldaTix: BusLine? = null
)
