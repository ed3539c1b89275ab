package com.belsanex.tmbmobile.ui.lines.stops.details

import com.belsanex.tmbmobile.models.transportInfo.StopDetailVO
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.transportInfo.BusDataBO
import com.melnenex.domain.usecase.models.transportInfo.BusTimeResponseBO
import com.melnenex.domain.usecase.models.transportInfo.CoreLineTransferRequestModeBO
import com.melnenex.domain.usecase.models.transportInfo.CoreStopTransferBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopKt
import com.melnenex.domain.usecase.models.transportInfo.MetroDataBO
import com.melnenex.domain.usecase.models.transportInfo.MetroEntranceBO
import com.melnenex.domain.usecase.models.transportInfo.MetroEquipmentsStationEquipmentsBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsStationBO
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeLineBO
import com.melnenex.domain.usecase.models.transportInfo.TrainTimeBO
import kotlinx.coroutines.flow.StateFlow
import transit.TransitCounterApi
import transit.TransitStopApi
import transit.TransportInfoApi

// The stop details view model's lookups, in the forms it calls them, over the transit contracts
// the data layer binds (their results typed as the view model reads them).

/**
 * The stop of the given namespace and code: the one on the requested route, or the first one when
 * no route is given. A requested route that matches no stop, or no stop at all, gives SuccessEmpty.
 */
@Suppress("UNCHECKED_CAST")
suspend fun TransportInfoApi.getLineStop(stopDetail: StopDetailVO): AppResultHandler<LineStopBO> {
    val result = getStopsForLines(stopDetail.transitNameSpace.value, listOf(stopDetail.stopCode))
    if (result !is AppResultHandler.Success<*>) return AppResultHandler.GenericError()
    val stops = result.data as List<LineStopBO>
    val stop = if (stopDetail.routeId.isNotEmpty()) {
        stops.firstOrNull { it.routeId == stopDetail.routeId }
    } else {
        stops.firstOrNull()
    }
    return if (stop != null) AppResultHandler.Success(stop) else AppResultHandler.SuccessEmpty
}

/** The next trains of the metro station, per line. */
@Suppress("UNCHECKED_CAST")
suspend fun TransportInfoApi.getMetroTimes(lineStop: LineStopBO): AppResultHandler<List<MetroTimeLineBO>> =
    getMetroStationWaitingTimes(lineStop.code) as AppResultHandler<List<MetroTimeLineBO>>

/** The waiting times at the bus stop (theoretical times included), in its namespace. */
@Suppress("UNCHECKED_CAST")
suspend fun TransportInfoApi.getBusTimes(lineStop: LineStopBO): AppResultHandler<BusTimeResponseBO> =
    getStopAlerts(lineStop.transitNamespace.value, lineStop.code) as AppResultHandler<BusTimeResponseBO>

/** The waiting times at a train or tram station, in its namespace. */
@Suppress("UNCHECKED_CAST")
suspend fun TransportInfoApi.getTrainWaitingTimes(lineStop: LineStopBO): AppResultHandler<List<TrainTimeBO>> =
    getTransitWaitingTimes(lineStop.transitNamespace.value, lineStop.code) as AppResultHandler<List<TrainTimeBO>>

/** Every transfer at the stop (the full mode). */
@Suppress("UNCHECKED_CAST")
suspend fun TransportInfoApi.getStopTransfers(lineStop: LineStopBO): AppResultHandler<List<CoreStopTransferBO>> =
    getCoreStopTransfers(
        lineStop.transitNamespace.value,
        LineStopKt.getCoreLineElementTypeString(lineStop),
        lineStop.code,
        CoreLineTransferRequestModeBO.FULL.value,
    ) as AppResultHandler<List<CoreStopTransferBO>>

/**
 * The stop's schedules on the given day ("dd-MM-yyyy"). The interactor passes its arguments on in
 * the order the service's request takes them: the date, the element's namespace, the stop code.
 */
@Suppress("UNCHECKED_CAST")
suspend fun TransportInfoApi.getStopSchedules(date: String, lineStop: LineStopBO): AppResultHandler<List<LineStopBO>> =
    getCoreStopSchedule(date, lineStop.transitNameSpaceElement.value, lineStop.code) as AppResultHandler<List<LineStopBO>>

/** Every bus alteration now reported. */
@Suppress("UNCHECKED_CAST")
suspend fun TransitCounterApi.getBusData(): AppResultHandler<BusDataBO> =
    getAllCounters() as AppResultHandler<BusDataBO>

/** Every metro alteration now reported. */
@Suppress("UNCHECKED_CAST")
suspend fun TransitStopApi.getMetroData(): AppResultHandler<MetroDataBO> =
    getNearbyStops() as AppResultHandler<MetroDataBO>

/** The station's elevators (its first station, when it has elevators and tracks). */
@Suppress("UNCHECKED_CAST")
suspend fun TransitStopApi.getStationElevators(lineStop: LineStopBO): AppResultHandler<MetroStationElevatorsStationBO> =
    getStopByCode(lineStop.code) as AppResultHandler<MetroStationElevatorsStationBO>

/** The station's entrances, looked up by its numeric code. */
@Suppress("UNCHECKED_CAST")
suspend fun TransitStopApi.getStationEntrances(lineStop: LineStopBO): AppResultHandler<List<MetroEntranceBO>> =
    getBusLineStatus(lineStop.code.toInt()) as AppResultHandler<List<MetroEntranceBO>>

/** The station's equipment (services), described in the given language. */
@Suppress("UNCHECKED_CAST")
suspend fun TransitStopApi.getStationServices(lineStop: LineStopBO, language: String): AppResultHandler<List<MetroEquipmentsStationEquipmentsBO>> =
    getStopArrivals(lineStop.code, language) as AppResultHandler<List<MetroEquipmentsStationEquipmentsBO>>

/** The line stop of the view model's current state (the screen's stop, once loaded). */
internal val StateFlow<StopDetailsState>.lineStop: LineStopBO?
    get() = value.lineStop
