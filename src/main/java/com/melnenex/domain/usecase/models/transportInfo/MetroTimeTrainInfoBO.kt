package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Data class holding the ocuppation and ocuppationCars from train metro times
 *
 * @param ocuppation occupation of the train
 * @param ocuppationCars Optional occupation by car
 */
@Keep
data class MetroTimeTrainInfoBO(
        val ocuppation: Int?,
        val ocuppationCars: List<Int>?
) : Serializable
