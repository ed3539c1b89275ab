package com.melnenex.domain.usecase.models.transportInfo

/** A journey counts as scheduled when either of its next two trains' times is (as a bus line's). */
fun MetroTimeJourneyBO.isScheduledTime(): Boolean {
    val firstTrain = nextTrains?.firstOrNull()?.teoricTime == true
    val secondTrain = nextTrains?.getOrNull(1)?.teoricTime == true
    return firstTrain || secondTrain
}
