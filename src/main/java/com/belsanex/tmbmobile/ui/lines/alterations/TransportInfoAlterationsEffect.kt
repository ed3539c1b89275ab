package com.belsanex.tmbmobile.ui.lines.alterations

import com.belsanex.tmbmobile.models.transportInfo.LineDetailVO
import com.belsanex.tmbmobile.models.transportInfo.StopDetailVO
import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO

/**
 * What the alterations screen does for its view model: the error dialog, or one of the screens it
 * opens (the alert's map, the line details, the stop details).
 */
sealed class TransportInfoAlterationsEffect {
    object ShowErrorDialog : TransportInfoAlterationsEffect()
    data class OpenAlertMap(val alert: BusAlertBO) : TransportInfoAlterationsEffect()
    data class OpenLineDetails(val line: LineDetailVO) : TransportInfoAlterationsEffect()
    data class OpenStopDetails(val stop: StopDetailVO) : TransportInfoAlterationsEffect()
}
