package com.belsanex.tmbmobile.ui.lines.stops.metroStationSchedule

import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.transportInfo.LineRouteBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import transit.TransportInfoApi

// The metro station schedule view model's lookups, in the forms it calls them, over the transit
// contract the data layer binds (their results typed as the view model reads them).

/** The line's routes of the day: the first one gives the two track tabs' texts. */
@Suppress("UNCHECKED_CAST")
suspend fun TransportInfoApi.getCoreLineRoutes(transitNamespaceNumber: String, lineCode: String): AppResultHandler<List<LineRouteBO>> =
    getCoreLineRoutes(transitNamespaceNumber, lineCode) as AppResultHandler<List<LineRouteBO>>

/**
 * The station's schedules on the given day ("dd-MM-yyyy"), in the order the interactor passes them
 * on to the service: the date, the namespace, the stop code.
 */
@Suppress("UNCHECKED_CAST")
suspend fun TransportInfoApi.getStationSchedules(date: String, transitNamespace: String, stopCode: String): AppResultHandler<List<LineStopBO>> =
    getCoreStopSchedule(date, transitNamespace, stopCode) as AppResultHandler<List<LineStopBO>>
