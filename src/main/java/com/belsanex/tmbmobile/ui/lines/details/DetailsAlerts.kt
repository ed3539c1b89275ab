package com.belsanex.tmbmobile.ui.lines.details

import androidx.annotation.Keep
import com.belsanex.tmbmobile.models.transportInfo.BusAlertVO
import com.belsanex.tmbmobile.models.transportInfo.MetroAlertVO
import java.io.Serializable

/**
 * The bus alerts of a line or stop detail: dismissed (the start, and after the user closes them),
 * empty (no bus data came), or the alerts built from the bus data (possibly none).
 */
@Keep
sealed class DetailsBusAlert : Serializable {
    object Dismissed : DetailsBusAlert()
    object Empty : DetailsBusAlert()
    data class BusAlerts(val busAlerts: List<BusAlertVO>) : DetailsBusAlert()
}

/**
 * The metro alerts of a line or stop detail: dismissed (the start), empty (no metro data came), or
 * the alerts built from the metro data (possibly none).
 */
@Keep
sealed class DetailsMetroAlert : Serializable {
    object Dismissed : DetailsMetroAlert()
    object Empty : DetailsMetroAlert()
    data class MetroAlerts(val metroAlerts: List<MetroAlertVO>) : DetailsMetroAlert()
}
