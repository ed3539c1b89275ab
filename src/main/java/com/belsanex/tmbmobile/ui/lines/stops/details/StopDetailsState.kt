/*
 * Holds the screen state for one stop's details: a loading flag, the chosen line stop, the bus and
 * metro alert states and the station's metro equipment list.
 */
package com.belsanex.tmbmobile.ui.lines.stops.details

import androidx.annotation.Keep
import com.belsanex.tmbmobile.ui.lines.details.DetailsBusAlert
import com.belsanex.tmbmobile.ui.lines.details.DetailsMetroAlert
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.transportInfo.MetroEquipmentsStationEquipmentsBO

/**
 * Keep stops code shrinking from removing or renaming this class; the defaults give a blank state
 * that is not loading, has no stop or equipment and has both alerts dismissed.
 */
@Keep
data class StopDetailsState(
    val isLoading: Boolean = false,

    val lineStop: LineStopBO? = null,

    val busAlerts: DetailsBusAlert = DetailsBusAlert.Dismissed,
    val metroAlerts: DetailsMetroAlert = DetailsMetroAlert.Dismissed,
    val metroEquipments: List<MetroEquipmentsStationEquipmentsBO>? = null,
)
