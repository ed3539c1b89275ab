package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

/**
 * Data class holding the time left for the train to reach the station and whether the
 * time provided is theoretical
 *
 * @param timeApproach approach time of the incoming train
 * @param leftTime time left for the incoming train
 * @param teoricTime whether the time is theoretical
 */
@Keep
data class MetroTimeTrainBO(
        val serviceCode: String?,
        val timeApproach: Long,
        val leftTime: Long,
        val metroTimeTrainInfo: MetroTimeTrainInfoBO?,
        var teoricTime: Boolean
) : Serializable {

    /**
     * Declared outside the constructor, so equals, hashCode and toString ignore it and copy()
     * leaves it null.
     */
    var globalTimeStamp: Date? = null
}
