@file:JvmName("MetroDataExtensions")

package com.melnenex.domain.usecase.models.transportInfo

// The Kotlin (extension) forms of MetroAlertDataBOKt's station lookup and LineStopKt's route filter
// (Java files), under the names the line details view model imports.

fun MetroDataBO.getAlterationsOnlyForStation(stationCode: Int): List<MetroAlertBO> =
    MetroAlertDataBOKt.getAlterationsOnlyForStation(this, stationCode)

fun List<LineStopBO>.getStopsByRouteId(routeId: String): List<LineStopBO> = LineStopKt.getStopsByRouteId(this, routeId)
