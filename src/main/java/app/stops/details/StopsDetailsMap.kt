/*
 * Shows a map of one transit stop with buttons for navigation, favouriting and trip planning. The
 * stop is drawn as a marker whose pin depends on its transit namespace, and each metro station
 * entrance gets its own marker. The camera jumps to the stop once and keeps later user changes.
 * Tapping favourite flips a local flag right away, then either sends a subscription intent to the
 * view model or asks the user to log in. After a successful login the same intent is sent through
 * an observed login flag. The flag is later overwritten by whatever state the view model emits.
 */
package app.stops.details

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.login.ViewModelContract
import dialogs.LoginRequiredDialog
import animation.fabContainerColor
import animation.fabContentColor
import animation.buttonPadding
import animation.buttonSpacing
import app.map.MapUtils
import app.map.LatLngConverter
import com.google.maps.android.compose.GoogleMap
import app.base.BaseScreen
import app.ui.util.TransitionUtils
import com.belsanex.tmbmobile.R
import app.map.bitmapDescriptorFromVector
import com.belsanex.tmbmobile.ui.lines.stops.details.StopDetailsIntent
import com.belsanex.tmbmobile.ui.lines.stops.details.StopDetailsState
import com.belsanex.tmbmobile.ui.lines.stops.details.StopDetailsViewModel
import com.belsanex.tmbmobile.ui.tripPlanner.main.TripPlannerActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import com.melnenex.domain.usecase.models.transportInfo.isFavourite
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO

/**
 * Takes the stop to draw from lineStop, while the favourite flag is read from the view model
 * state, so the two can differ until a new state arrives.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
fun StopsDetailsMapCO(
    modifier: Modifier = Modifier,
    fillMap: Boolean = false,
    lineStop: LineStopBO,
    viewModel: StopDetailsViewModel,
    authPresenter: ViewModelContract,
    onMapFloatingButtonPressed: () -> Unit,
    onLoginAction: () -> Unit,
) {
    val context = LocalContext.current
    // A null result is allowed here; the trip planner button then does nothing.
    val activity = context as? Activity

    // Favourite flag, login prompt visibility and camera state survive recreation
    var isFavourite by rememberSaveable { mutableStateOf(lineStop.isFavourite()) }
    // Starts false; it is set by the favourite button when login is needed and cleared by both
    // dialog buttons.
    var showLoginPrompt by rememberSaveable { mutableStateOf(false) }
    val cameraState = rememberSaveable(saver = CameraPositionState.Saver) { CameraPositionState() }
    // Saved separately from the camera, so a restored camera is not re-centred over the user's own
    // panning or zoom.
    var cameraCentred by rememberSaveable { mutableStateOf(false) }

    // Confirming hands off to onLoginAction and leaves the subscription to the loginSuccess
    // effect. Dismissing resets the flag to false to undo the change the favourite tap made.
    if (showLoginPrompt) {
        LoginRequiredDialog(
            onConfirm = {
                onLoginAction.invoke()
                showLoginPrompt = false
            },
            onDismiss = {
                showLoginPrompt = false
                isFavourite = false
            },
        )
    }

    // When the user logs in, perform the subscription toggle intent
    val loginSuccess by authPresenter.loginSuccess().observeAsState()
    // Keyed on the observed value, so the effect reruns whenever it changes, and only a true value
    // sends the intent; null or false do nothing.
    LaunchedEffect(loginSuccess) {
        if (loginSuccess == true) {
            viewModel.handleIntent(StopDetailsIntent.ProcessStopSubscription(lineStop))
        }
    }

    // With fillMap false the map is a square as wide as its parent, for example 360dp by 360dp on
    // a 360dp-wide screen.
    val mapModifier = if (fillMap) {
        modifier.fillMaxSize()
    } else {
        modifier.fillMaxWidth().aspectRatio(1f)
    }

    // The content lambda gets each StopDetailsState. On every pass the local favourite flag is
    // reassigned from it, and a state without a lineStop counts as not favourite.
    BaseScreen(viewModel) { state: StopDetailsState ->
        // Keep the favourite flag in sync with the latest state
        isFavourite = state.lineStop?.isFavourite() == true

        Box(
            modifier = mapModifier,
        ) {
            GoogleMap(
                modifier = Modifier.fillMaxSize(),
                cameraPositionState = cameraState,
            ) {
                // The stop marker is drawn only when the location exists and the converter returns
                // a non-null LatLng; otherwise no stop marker is shown.
                lineStop.location?.let { LatLngConverter.toLatLng(it) }?.let { latLng ->
                    val icon = bitmapDescriptorFromVector(
                        context,
                        when (lineStop.transitNamespace) {
                            // Pin chosen by namespace: amb shares the bus pin, tbesos shares the
                            // ferry pin, and any namespace not listed here also falls back to the
                            // bus pin. All pins are tinted with the same marker colour at 40dp.
                            TransitNamespaceTypeBO.bus,
                            TransitNamespaceTypeBO.amb,
                            -> R.drawable.pin_bus
                            TransitNamespaceTypeBO.rodalies -> R.drawable.pin_rodalies
                            TransitNamespaceTypeBO.fgc -> R.drawable.pin_fgc
                            TransitNamespaceTypeBO.metro -> R.drawable.pin_metro
                            TransitNamespaceTypeBO.tbaix,
                            TransitNamespaceTypeBO.tbesos,
                            -> R.drawable.pin_ferry
                            else -> R.drawable.pin_bus
                        },
                        ContextCompat.getColor(context, R.color.stop_marker_color),
                        40.dp,
                    )

                    // The anchor at (0.5, 0.5) puts the centre of the icon, not its bottom, on the
                    // stop coordinate.
                    Marker(
                        state = MarkerState(position = latLng),
                        anchor = Offset(0.5f, 0.5f),
                        icon = icon,
                    )
                }

                // An entrance needs both latitude and longitude to get a marker; entrances with
                // either missing are skipped.
                lineStop.metroStationEntrances.forEach { entrance ->
                    if (entrance.location?.latitude != null && entrance.location?.longitude != null) {
                        // The bitmap is rebuilt for each entrance on every composition of the map
                        // content.
                        val bitmap = MapUtils.drawableToBitmap(context, R.drawable.ic_lock_open)
                        val entranceMarkerState = MarkerState(
                            position = LatLng(
                                entrance.location?.latitude ?: 0.0,
                                entrance.location?.longitude ?: 0.0,
                            ),
                        )
                        // Entrance markers use the same centre anchor as the stop marker, so icons
                        // sit directly over the points.
                        Marker(
                            state = entranceMarkerState,
                            anchor = Offset(0.5f, 0.5f),
                            icon = BitmapDescriptorFactory.fromBitmap(bitmap),
                        )
                    }
                }

                // The stop location is converted again here instead of reusing the marker value,
                // so the camera target matches the marker position.
                lineStop.location?.let { LatLngConverter.toLatLng(it) }?.let {
                    val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                        it,
                        18f,
                    )
                    // The camera is centred on the stop at zoom 18 only once, so later user
                    // navigation and the saved camera state are kept. Without a stop
                    // location the camera is left where it is.
                    LaunchedEffect(Unit) {
                        if (!cameraCentred) {
                            // move applies the update at once, without animation.
                            cameraState.move(cameraUpdate)
                            cameraCentred = true
                        }
                    }
                }
            }

            // The toggle image appears only in full-map mode, at the top-left. It calls the same
            // callback as the navigate button.
            if (fillMap) {
                Column(
                    modifier = Modifier.align(Alignment.TopStart),
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_map_toggle),
                        contentDescription = stringResource(id = R.string.map_toggle),
                        modifier = Modifier.clickable { onMapFloatingButtonPressed.invoke() },
                    )
                }
            }

            // Stacks the three round buttons at the top-right: navigate, favourite, then trip
            // planner. Their padding leaves buttonSpacing between them.
            Column(
                modifier = Modifier.align(Alignment.TopEnd),
            ) {
                // Calls the same callback as the full-map toggle image, so the parent decides what
                // a press means in both modes.
                FloatingActionButton(
                    onClick = { onMapFloatingButtonPressed.invoke() },
                    modifier = Modifier.padding(start = buttonPadding, top = buttonPadding, end = buttonPadding),
                    shape = CircleShape,
                    containerColor = fabContainerColor,
                    contentColor = fabContentColor,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.navigate),
                        contentDescription = "menu",
                        tint = colorResource(R.color.white),
                    )
                }

                // The flag flips before any result comes back. If login is dismissed, the dialog
                // sets it back to false, and otherwise the next emitted state replaces it.
                FloatingActionButton(
                    onClick = {
                        isFavourite = !isFavourite

                        if (authPresenter.isEnabled()) {
                            // Trigger subscription toggle through ViewModel intent
                            viewModel.handleIntent(StopDetailsIntent.ProcessStopSubscription(lineStop))
                        } else {
                            // Show login — loginSuccess/LaunchedEffect will handle subscribing after successful login
                            showLoginPrompt = true
                        }
                    },
                    modifier = Modifier
                        .padding(horizontal = buttonPadding)
                        .padding(top = buttonSpacing, bottom = buttonPadding),
                    shape = CircleShape,
                    containerColor = fabContainerColor,
                    contentColor = fabContentColor,
                ) {
                    // The icon follows the local flag, so it changes as soon as the button is
                    // tapped, before the view model answers.
                    Icon(
                        painter = if (isFavourite) {
                            painterResource(id = R.drawable.fav_filled)
                        } else {
                            painterResource(id = R.drawable.fav_empty)
                        },
                        contentDescription = stringResource(id = R.string.ic_favourite),
                    )
                }

                // Builds a place from the stop location and name and passes it after a null
                // argument when creating the trip planner intent.
                FloatingActionButton(
                    onClick = {
                        val pllaça = PlaceBO()
                        pllaça.location = lineStop.location
                        pllaça.alias = lineStop.elementName
                        activity?.let {
                            // Runs only when the context was an Activity.
                            TransitionUtils.startActivityWithAnimation(it, TripPlannerActivity.createIntentWithPlaces(it, null, pllaça))
                        }
                    },
                    modifier = Modifier
                        .padding(horizontal = buttonPadding)
                        .padding(bottom = buttonPadding),
                    shape = CircleShape,
                    containerColor = fabContainerColor,
                    contentColor = fabContentColor,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.goto_circle),
                        contentDescription = stringResource(id = R.string.trip_planner),
                    )
                }
            }
        }
    }
}
