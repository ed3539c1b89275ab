package com.melnenex.domain.usecase.models.transportInfo

/**
 * The Kotlin-callable forms of LineStopKt's stop-type checks (a Java file), under the extension
 * names the Kotlin screens import.
 */
fun LineStopBO.isBusStop(): Boolean = LineStopKt.isBusStop(this)

fun LineStopBO.isMetroStation(): Boolean = LineStopKt.isMetroStation(this)
