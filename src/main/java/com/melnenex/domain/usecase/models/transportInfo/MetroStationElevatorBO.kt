package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Represents a single elevator
 *
 * @param number Number identifier of the elevator
 * @param status Current status for the elevator
 */
@Keep
data class MetroStationElevatorBO(
        val number: Int = 0,
        val status: MetroStationElevatorStatusBO? = MetroStationElevatorStatusBO.OK
) : Serializable
