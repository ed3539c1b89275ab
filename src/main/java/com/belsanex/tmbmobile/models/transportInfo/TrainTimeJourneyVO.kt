/*
 * Links a line and journey to a replaceable nextTrain; destination and both colours are nullable
 * and default to null.
 */
package com.belsanex.tmbmobile.models.transportInfo

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeTrainBO

@Keep
data class TrainTimeJourneyVO(val lineCode: Int, val lineName: String?, val journeyCode: String?,
                              val journeyDestiny: String? = null, var nextTrain: MetroTimeTrainBO,
                              var color: Int? = null, var textColor: Int? = null)
