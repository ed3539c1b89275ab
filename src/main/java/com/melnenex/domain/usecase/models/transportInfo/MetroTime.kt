package com.melnenex.domain.usecase.models.transportInfo

/** A journey counts as scheduled when either of its next two trains' times is (as a bus line's). */
fun MetroTimeJourneyBO.isScheduledTime(): Boolean {
    val firstTrain = nextTrains?.firstOrNull()?.teoricTime == true
    val secondTrain = nextTrains?.getOrNull(1)?.teoricTime == true
    return firstTrain || secondTrain
}

/**
 * The journeys as the waiting-times list shows them (as a bus stop's lines): those without next
 * trains are dropped; a journey whose first two trains mix a scheduled and a real time becomes two
 * entries of one train each, in the line's colours.
 */
fun List<MetroTimeJourneyBO>.getTimeJourneysSplittedByType(): List<MetroTimeJourneyBO> = mutableListOf<MetroTimeJourneyBO>().apply {
    this@getTimeJourneysSplittedByType.filter { !it.nextTrains.isNullOrEmpty() }.forEach { journey ->
        val trains = journey.nextTrains!!
        val first = trains.first()
        val second = trains.getOrNull(1)
        if (second == null || first.teoricTime == second.teoricTime) {
            add(journey)
        } else {
            listOf(first, second).forEach { train ->
                add(journey.copy(nextTrains = listOf(train)).apply {
                    color = journey.color
                    textColor = journey.textColor
                })
            }
        }
    }
}
