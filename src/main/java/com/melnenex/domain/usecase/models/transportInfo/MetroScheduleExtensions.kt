package com.melnenex.domain.usecase.models.transportInfo

/**
 * The Kotlin forms the metro station schedule's view model calls: the route texts of
 * LineRouteKt (a Java file) for the two track tabs, and the journeys of one track.
 */
fun setRouteTextForOrigin(route: LineRouteBO): String = LineRouteKt.setRouteTextForOrigin(route)

fun setRouteTextForDestination(route: LineRouteBO): String = LineRouteKt.setRouteTextForDestination(route)

/** Every journey of the given stations that run on the given track (1 or 2), in order. */
fun getMetroTimeJourneysForTrackCode(stations: List<MetroTimeStationBO>, trackCode: Int): List<MetroTimeJourneyBO> =
    stations.filter { it.trackCode == trackCode }.getMetroTimeJourneys()
