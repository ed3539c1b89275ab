package com.belsanex.tmbmobile.ui.lines.stops.elevators

import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsStationBO

/**
 * What the elevators screen asks of [ElevatorsViewModel]: show the station's elevators (the
 * object the screen was started with).
 */
sealed class ElevatorsIntent {
    data class OnSetMetroStationElevators(val elevators: MetroStationElevatorsStationBO) : ElevatorsIntent()
}
