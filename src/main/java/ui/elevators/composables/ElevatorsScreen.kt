/*
 * Shows a metro station's elevator status as one scrolling list. ElevatorsScreen hands the station
 * to the view model through an intent and collects its state. It resolves every string once at the
 * composable level and passes them into track, a LazyListScope extension that only adds items,
 * which in turn adds an ElevatorRow per elevator. Both tracks share the same statusTexts map and
 * fallback text, and ElevatorRow picks its icon from the same status values, so each row's text
 * and icon agree.
 */
package ui.elevators.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import animation.bodyMedium
import animation.bodyMediumBold
import animation.spacing12
import animation.spacing16
import animation.spacing20
import animation.spacing8
import animation.titleMediumBold
import app.composables.ToolBar
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.lines.stops.elevators.ElevatorsIntent
import com.belsanex.tmbmobile.ui.lines.stops.elevators.ElevatorsViewModel
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorStatusBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsItineraryBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsStationBO

/**
 * The station's elevators: the toolbar (its back button closes the screen), then for each of the
 * first two tracks its destination and its itineraries, each with its blocks and the elevators of
 * the blocks that are not all working (MetroStationElevatorsBlockBO.getElevators).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ElevatorsScreen(viewModel: ElevatorsViewModel, metroElevator: MetroStationElevatorsStationBO) {
    // Keyed on the station object, the intent is sent when the screen enters the composition and
    // again only when a different station is passed. Until the view model updates stateFlow, the
    // list shows whatever it held before.
    LaunchedEffect(metroElevator) {
        viewModel.handleIntent(ElevatorsIntent.OnSetMetroStationElevators(metroElevator))
    }
    val state by viewModel.stateFlow.collectAsState()
    // The strings are read here because stringResource is composable, and track builds the list
    // outside any composable, so it cannot call it.
    val trackText = stringResource(R.string.metro_station_track_description_text)
    val elevatorText = stringResource(R.string.metro_station_elevator_text)
    // Only OK and KO have a text here; any other status finds no entry and falls back to
    // noInfoText in track.
    val statusTexts = mapOf(
        MetroStationElevatorStatusBO.OK to stringResource(R.string.metro_station_elevator_available_text),
        MetroStationElevatorStatusBO.KO to stringResource(R.string.metro_station_elevator_not_available_text),
    )
    val noInfoText = stringResource(R.string.metro_station_elevator_without_communication_text)
    Scaffold(topBar = { ToolBar(title = stringResource(R.string.metro_station_elevators_view_title)) }) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            // The first track's items always come before the second's, and either call adds
            // nothing when its itineraries are null.
            track(trackText, state.firstTrackDescription, state.firstTrackItineraries, elevatorText, statusTexts, noInfoText)
            track(trackText, state.secondTrackDescription, state.secondTrackItineraries, elevatorText, statusTexts, noInfoText)
        }
    }
}

private fun LazyListScope.track(
    trackText: String,
    destination: String?,
    itineraries: List<MetroStationElevatorsItineraryBO>?,
    elevatorText: String,
    statusTexts: Map<MetroStationElevatorStatusBO, String>,
    noInfoText: String,
) {
    // A station with one track has no second one (its fields are null).
    if (itineraries == null) return
    // With a null destination the header is the track text followed by a single space.
    item {
        Text(
            text = "$trackText ${destination ?: ""}",
            style = titleMediumBold,
            modifier = Modifier.padding(horizontal = spacing20, vertical = spacing16),
        )
    }
    // For each itinerary the list gets its name, then each block's name followed by that block's
    // elevator rows, then a divider. One itinerary with two blocks whose getElevators return three
    // and zero elevators adds 1 + 2 + 3 + 1 = 7 items after the track header.
    itineraries.forEach { itinerary ->
        item { Text(text = itinerary.name, style = bodyMediumBold, modifier = Modifier.padding(horizontal = spacing20, vertical = spacing8)) }
        itinerary.blocks.forEach { block ->
            item { Text(text = block.name, style = bodyMedium, modifier = Modifier.padding(horizontal = spacing20, vertical = spacing8)) }
            // An empty list from getElevators leaves only the block's name for that block.
            block.getElevators().forEach { elevator ->
                item { ElevatorRow(elevator, elevatorText, statusTexts[elevator.status] ?: noInfoText) }
            }
        }
        // The divider closes every itinerary, the last one too, so a track's items always end with
        // a divider.
        item { HorizontalDivider() }
    }
}

// "<elevator text> <number> / <status text>", with the status's icon first.
@Composable
private fun ElevatorRow(elevator: MetroStationElevatorBO, elevatorText: String, statusText: String) {
    Row(Modifier.padding(horizontal = spacing20, vertical = spacing8), verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(
                when (elevator.status) {
                    // This choice mirrors statusTexts: OK and KO get their own drawable, and every
                    // other status gets the unknown one.
                    MetroStationElevatorStatusBO.OK -> R.drawable.ic_elevator_ok
                    MetroStationElevatorStatusBO.KO -> R.drawable.ic_elevator_ko
                    else -> R.drawable.ic_elevator_unknow
                }
            ),
            contentDescription = null,
            modifier = Modifier.padding(end = spacing12),
        )
        Text(text = "$elevatorText ${elevator.number} / $statusText", style = bodyMedium)
    }
}
