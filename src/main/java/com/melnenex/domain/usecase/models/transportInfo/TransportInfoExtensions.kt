@file:JvmName("TransportInfoExtensions")

package com.melnenex.domain.usecase.models.transportInfo

// The Kotlin (extension) form of LineStopKt's, LineRouteKt's and MetroAlertDataBOKt's members,
// which the Kotlin use cases import by these names.

fun List<LineStopBO>.getFilteredStopsByDay(): List<LineStopBO> = LineStopKt.getFilteredStopsByDay(this)

fun List<LineRouteBO>.getFilteredRoutesByDay(): List<LineRouteBO> = LineRouteKt.getFilteredRoutesByDay(this)

fun MetroDataBO.getAlterationLevelForLineCode(lineCode: String, includeStationAlerts: Boolean): AlterationLevelBO =
    MetroAlertDataBOKt.getAlterationLevelForLineCode(this, lineCode, includeStationAlerts)

fun MetroDataBO.getAlterationsForLineCode(lineCode: String, includeStationAlerts: Boolean): List<MetroAlertBO> =
    MetroAlertDataBOKt.getAlterationsForLineCode(this, lineCode, includeStationAlerts)
