/*
 * Mutable, serializable prediction record for a line at a stop, with predictions held as one
 * string and two teoric flags defaulting to true.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BusStopTimePredictionBO(

    var position: Int?,

    var busStopCode : String?,

    var busLine : String?,

    var predictions : String?,

    var firstTeoricTime: Boolean = true,

    var secondTeoricTime: Boolean = true

) : Serializable
