package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Represents the elevator / itineraries of a metro station
 *
 * @param tracks List of tracks in each station
 * @param elevatorsState Current state of the elevators
 */
@Keep
data class MetroStationElevatorsStationBO(
        val tracks: List<MetroStationElevatorsTrackBO>,
        val elevatorsState: String
) : Serializable {

    /**
     * Known values of elevatorsState. The field is a plain String, so nothing here rejects other
     * values.
     */
    companion object {
        const val ELEVATORS_STATE_OK = "OK"
        const val ELEVATORS_STATE_PARTIAL_OK = "PARTIAL_OK"
        const val ELEVATORS_STATE_PARTIAL_KO = "PARTIAL_KO"
        const val ELEVATORS_STATE_NO_INFO = "NO_INFO"
        const val ELEVATORS_STATE_SENSE_ASC = "SENSE_ASC"
    }
}
