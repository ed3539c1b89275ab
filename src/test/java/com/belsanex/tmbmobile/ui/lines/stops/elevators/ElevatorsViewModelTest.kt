package com.belsanex.tmbmobile.ui.lines.stops.elevators

import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsItineraryBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsStationBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsTrackBO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The elevators screen's view model, as the app's Koin graph builds it: of a station's tracks only
 * the first two are shown, each with its destination and itineraries.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ElevatorsViewModelTest {
    @Test
    fun showsTheFirstTwoTracks() {
        val viewModel = GlobalContext.get().get<ElevatorsViewModel>()
        val hall = listOf(MetroStationElevatorsItineraryBO("Hall", emptyList()))
        val tracks = listOf(
            MetroStationElevatorsTrackBO("Fondo", hall),
            MetroStationElevatorsTrackBO("Hospital de Bellvitge", emptyList()),
            MetroStationElevatorsTrackBO("Other", hall),
        )

        viewModel.handleIntent(ElevatorsIntent.OnSetMetroStationElevators(MetroStationElevatorsStationBO(tracks, "OK")))

        assertEquals(ElevatorsState(false, "Fondo", "Hospital de Bellvitge", hall, emptyList()), viewModel.state.value)
    }
}
