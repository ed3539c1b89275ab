/*
 * Turns intents into elevator screen state. handleIntent sends an OnSetMetroStationElevators
 * intent to loadTracks. loadTracks rebuilds the track fields of the current state through
 * updateState and leaves isLoading unchanged.
 */
package com.belsanex.tmbmobile.ui.lines.stops.elevators

import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsStationBO
import app.base.BaseViewModel

/**
 * ViewModel for [ElevatorsActivity].
 */
class ElevatorsViewModel : BaseViewModel<ElevatorsState, ElevatorsIntent, Nothing>(
    initialState = ElevatorsState()
) {

    //region Methods

    private fun loadTracks(data: MetroStationElevatorsStationBO) {
        // Inside the block, `this` is the receiver state that buildState copies from.
        updateState {
            buildState(data, this)
        }
    }

    /**
     * Only tracks at index 0 and 1 are read; missing ones give null fields, so a one-track station
     * leaves the second pair null and tracks past index 1 are dropped.
     */
    private fun buildState(data: MetroStationElevatorsStationBO, currentState: ElevatorsState): ElevatorsState =
        currentState.copy(
            firstTrackDescription = data.tracks.firstOrNull()?.destination,
            secondTrackDescription = data.tracks.getOrNull(1)?.destination,
            firstTrackItineraries = data.tracks.firstOrNull()?.itineraries,
            secondTrackItineraries = data.tracks.getOrNull(1)?.itineraries,
        )

    override fun handleIntent(intent: ElevatorsIntent) {
        when (intent) {
            is ElevatorsIntent.OnSetMetroStationElevators -> loadTracks(intent.elevators)
        }
    }

    //endregion
}
