/*
 * Extension helpers for bus time lists. They read the ramp status from the first entry's nested
 * bus info. They split a line whose first two times mix scheduled and non-scheduled into two
 * one-time entries, and they test for scheduled times or for operator 2.
 */
package com.melnenex.domain.usecase.models.transportInfo

fun List<BusTimeBO>.getRampStatus(): InfoBusAccessibilityRampStatusBO? {
    return firstOrNull()?.infoBus?.infoBus?.rampStatus
}

fun List<BusTimeBusLineBO>.getTimeJourneysSplittedByType(): List<BusTimeBusLineBO> = mutableListOf<BusTimeBusLineBO>().apply {
    // Lines with null or empty times are dropped, so first() below cannot throw.
    val trains = this@getTimeJourneysSplittedByType.filter { it.times.isNullOrEmpty().not() }
    trains.forEach { train ->
        val firstInfo = train.times.first()
        val secondInfo = train.times.getOrNull(1)
        if (null == secondInfo) {
            add(train)
        } else {
            // Matching teoricTime flags keep the line whole. For times [live, scheduled, live],
            // the line becomes two entries, [live] and [scheduled], and the third time is not
            // kept.
            if ((firstInfo.teoricTime && secondInfo.teoricTime) || (!firstInfo.teoricTime && !secondInfo.teoricTime)) {
                add(train)
            } else {
                add(train.copy(times = listOf(firstInfo)).apply {
                    color = train.color
                    textColor = train.textColor
                })
                add(train.copy(times = listOf(secondInfo)).apply {
                    color = train.color
                    textColor = train.textColor
                })
            }
        }
    }
}

fun BusTimeBusLineBO.isScheduledTime(): Boolean {
    val firstInfo = times.firstOrNull()?.teoricTime == true
    val secondInfo = times.getOrNull(1)?.teoricTime == true
    return firstInfo || secondInfo
}

//Operator Id == 2 == TMB
fun BusTimeBusLineBO.isTmbLine(): Boolean = idOperator == 2
