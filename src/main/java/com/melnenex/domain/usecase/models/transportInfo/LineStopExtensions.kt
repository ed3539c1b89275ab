package com.melnenex.domain.usecase.models.transportInfo

/**
 * The Kotlin-callable forms of LineStopKt's stop-type checks (a Java file), under the extension
 * names the Kotlin screens import.
 */
fun LineStopBO.isBusStop(): Boolean = LineStopKt.isBusStop(this)

fun LineStopBO.isMetroStation(): Boolean = LineStopKt.isMetroStation(this)

fun LineStopBO.isFavourite(): Boolean = LineStopKt.isFavourite(this)

/** LineBOKt's checks (a Java file) under the extension names the line-details screen imports. */
fun LineBO.hasSchedule(): Boolean = LineBOKt.hasSchedule(this)

fun LineBO.isTMB(): Boolean = LineBOKt.isTMB(this)
