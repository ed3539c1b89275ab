package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MetroStationElevatorsBlockBO(
        val name: String,
        private val elevators: List<MetroStationElevatorBO>
) : Serializable {

    /**
     * If all elevators are in OK state return empty list,
     * Else return all current elevator list
     *
     * @return List of elevators list
     */
    fun getElevators(): List<MetroStationElevatorBO> {
        // A null status also differs from OK, so it shows the whole list; an empty block returns
        // empty.
        return if (elevators.any { it.status != MetroStationElevatorStatusBO.OK }) {
            elevators
        } else {
            emptyList()
        }
    }
}
