package com.belsanex.tmbmobile.ui.lines.alterations

import com.belsanex.tmbmobile.models.transportInfo.LineDetailVO
import com.belsanex.tmbmobile.models.transportInfo.StopDetailVO
import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO

/**
 * What the alterations screen (composables/TransportInfoAlterationsScreenKt) asks of its view
 * model: load on start, a bus alert's map link, the line or station link at the bottom.
 */
sealed class TransportInfoAlterationsIntent {
    object LoadAlterations : TransportInfoAlterationsIntent()
    data class BusAlertClicked(val alert: BusAlertBO) : TransportInfoAlterationsIntent()
    data class LineDetailClicked(val line: LineDetailVO) : TransportInfoAlterationsIntent()
    data class StationDetailClicked(val stop: StopDetailVO) : TransportInfoAlterationsIntent()
}
