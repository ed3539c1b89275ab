/*
 * Shows one transit stop on a full-screen Google map, with a stop marker whose icon depends on the
 * transit namespace and one marker for each metro entrance that has both coordinates, plus a back
 * image and a column of three round buttons. The favourite button flips a saveable local flag at
 * once. If authPresenter.isEnabled() it then sends a ProcessStopSubscription intent to the view
 * model; otherwise it opens LoginRequiredDialog. A LaunchedEffect keyed on the observed
 * loginSuccess value sends the same intent whenever that value is true. The directions button
 * builds a PlaceBO from the stop and starts TripPlannerActivity through the host activity.
 */
package app.stops.details

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.belsanex.tmbmobile.R
import app.ui.util.TransitionUtils
import app.base.BaseScreen
import animation.fabContainerColor as FloatingButtonBackground
import animation.fabContentColor as FloatingButtonContent
import dialogs.LoginRequiredDialog
import animation.buttonPadding as DefaultPadding
import animation.buttonSpacing as ItemSpacing
import app.login.ViewModelContract
import app.map.LatLngConverter
import app.map.MapUtils
import com.google.maps.android.compose.GoogleMap
import app.map.bitmapDescriptorFromVector
import com.belsanex.tmbmobile.ui.lines.stops.details.StopDetailsIntent
import com.belsanex.tmbmobile.ui.lines.stops.details.StopDetailsState
import com.belsanex.tmbmobile.ui.lines.stops.details.StopDetailsViewModel
import com.belsanex.tmbmobile.ui.tripPlanner.main.TripPlannerActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import com.melnenex.domain.usecase.models.transportInfo.isFavourite
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO

/**
 * Draws the map screen for lineStop. BaseScreen is given the view model, but the state it passes
 * in is ignored, so markers and buttons depend only on lineStop and local flags. Both
 * onBackPressed and the list button leave the screen the same way.
 */
@Composable
fun StopsDetailsMapScreenCO(
    lineStop: LineStopBO,
    viewModel: StopDetailsViewModel,
    authPresenter: ViewModelContract,
    onBackPressed: () -> Unit,
    onLoginClick: () -> Unit
) {
    val context = LocalContext.current
    // This is null when the context is not an Activity, and then openTripPlanner does nothing.
    val activity = context as? Activity
    // This is seeded once from lineStop.isFavourite(). It has no keys, so it is not re-read if a
    // different lineStop arrives later, and it is only the shown state: it flips before the view
    // model has handled anything.
    var isFavourite by rememberSaveable { mutableStateOf(lineStop.isFavourite()) }
    // Because this is saveable, an open login dialog comes back after a configuration change.
    var showLoginDialog by rememberSaveable { mutableStateOf(false) }
    val cameraPositionState = rememberCameraPositionState()

    if (showLoginDialog) {
        LoginRequiredDialog(
            {
                onLoginClick()
                // The dialog closes at once. The pending toggle is sent by the login effect below
                // when loginSuccess turns true.
                showLoginDialog = false
            },
            {
                // Dismissing sends no intent and sets the flag to false whatever it was before the
                // tap, so the icon then shows the off state.
                showLoginDialog = false
                isFavourite = false
            }
        )
    }

    // This is null until the LiveData emits, since observeAsState is called without an initial
    // value.
    val isLoggedIn by authPresenter.loginSuccess().observeAsState()
    // Once the user has logged in, apply the pending favourite change
    LaunchedEffect(isLoggedIn) {
        // Null and false do nothing. The effect also runs on first composition, so a value that is
        // already true when the screen appears sends one ProcessStopSubscription with no tap.
        isLoggedIn?.let {
            if (it) {
                toggleFavourite(viewModel, lineStop)
            }
        }
    }

    BaseScreen(viewModel) { _: StopDetailsState ->
        Scaffold(modifier = Modifier.fillMaxSize()) { paddingValues ->
            Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
                Box(modifier = Modifier.fillMaxSize()) {
                    GoogleMap(
                        modifier = Modifier.fillMaxSize(),
                        cameraPositionState = cameraPositionState
                    ) {
                        // With no stop location there is no stop marker, though entrance markers
                        // may still be drawn.
                        val latLng = lineStop.location?.let { LatLngConverter.toLatLng(it) }
                        if (latLng != null) {
                            // Bus and amb share the bus icon, and tbaix and tbesos share the tram
                            // icon. Any other namespace falls back to the bus icon.
                            val resId = when (lineStop.transitNamespace) {
                                TransitNamespaceTypeBO.bus, TransitNamespaceTypeBO.amb -> R.drawable.ic_bus
                                TransitNamespaceTypeBO.metro -> R.drawable.ic_metro
                                TransitNamespaceTypeBO.tbaix, TransitNamespaceTypeBO.tbesos -> R.drawable.ic_tram
                                TransitNamespaceTypeBO.rodalies -> R.drawable.ic_rodalies
                                TransitNamespaceTypeBO.fgc -> R.drawable.ic_fgc
                                else -> R.drawable.ic_bus
                            }
                            // The chosen vector is passed in with the marker_tint colour read from
                            // resources and a size of 40.dp.
                            val icon = bitmapDescriptorFromVector(
                                context,
                                resId,
                                ContextCompat.getColor(context, R.color.marker_tint),
                                40.dp
                            )
                            // An anchor of (0.5, 0.5) puts the centre of the icon on the
                            // coordinate, not the bottom-centre point that Maps markers use by
                            // default.
                            Marker(
                                state = MarkerState(position = latLng),
                                anchor = Offset(0.5f, 0.5f),
                                icon = icon
                            )
                        }
                        for (metroEntranceBO in lineStop.metroStationEntrances) {
                            // An entrance is drawn only when both latitude and longitude are
                            // non-null, and any other entrance is skipped.
                            if (metroEntranceBO.location?.latitude != null && metroEntranceBO.location?.longitude != null) {
                                val bitmap = MapUtils.drawableToBitmap(context, R.drawable.ic_metro_entrance)
                                val state = MarkerState(
                                    position = LatLng(
                                        metroEntranceBO.location?.latitude ?: 0.0,
                                        metroEntranceBO.location?.longitude ?: 0.0
                                    )
                                )
                                Marker(
                                    state = state,
                                    anchor = Offset(0.5f, 0.5f),
                                    icon = BitmapDescriptorFactory.fromBitmap(bitmap)
                                )
                            }
                        }
                        // The camera is centred on the stop at zoom 18 once per stop location, so
                        // later user navigation is kept. With no stop location the camera keeps its
                        // default position.
                        lineStop.location?.let { LatLngConverter.toLatLng(it) }?.let {
                            // LatLng compares by value, so recomposing with the same coordinates
                            // does not restart the effect. move jumps to the new position without
                            // animation.
                            LaunchedEffect(it) {
                                cameraPositionState.move(CameraUpdateFactory.newLatLngZoom(it, 18.0f))
                            }
                        }
                    }
                    // The back image sits at the top-left over the map and has no ripple or button
                    // shape, only a click handler.
                    Column(modifier = Modifier.align(Alignment.TopStart)) {
                        Image(
                            painter = painterResource(R.drawable.ic_back),
                            contentDescription = stringResource(R.string.back),
                            modifier = Modifier.clickable { onBackPressed() }
                        )
                    }
                    Column(modifier = Modifier.align(Alignment.TopEnd)) {
                        // The list button calls onBackPressed, the same as the back image.
                        FloatingActionButton(
                            onClick = { onBackPressed() },
                            modifier = Modifier.padding(start = DefaultPadding, top = DefaultPadding, end = DefaultPadding),
                            shape = CircleShape,
                            backgroundColor = FloatingButtonBackground,
                            contentColor = FloatingButtonContent
                        ) {
                            Icon(painter = painterResource(R.drawable.ic_list), contentDescription = null)
                        }
                        // The flag flips before the auth check, so the icon changes even when the
                        // login dialog opens instead of an intent being sent.
                        FloatingActionButton(
                            onClick = {
                                isFavourite = !isFavourite
                                if (authPresenter.isEnabled()) {
                                    toggleFavourite(viewModel, lineStop)
                                } else {
                                    showLoginDialog = true
                                }
                            },
                            modifier = Modifier
                                .padding(horizontal = DefaultPadding)
                                .padding(top = ItemSpacing, bottom = DefaultPadding),
                            shape = CircleShape,
                            backgroundColor = FloatingButtonBackground,
                            contentColor = FloatingButtonContent
                        ) {
                            // The icon reflects only the local flag, not any result from the view
                            // model.
                            val resId = if (isFavourite) R.drawable.ic_favourite_on else R.drawable.ic_favourite_off
                            Icon(
                                painter = painterResource(resId),
                                contentDescription = stringResource(R.string.favourite)
                            )
                        }
                        // This passes the host activity, which may be null, to openTripPlanner.
                        FloatingActionButton(
                            onClick = { openTripPlanner(lineStop, activity) },
                            modifier = Modifier
                                .padding(horizontal = DefaultPadding)
                                .padding(bottom = DefaultPadding),
                            shape = CircleShape,
                            backgroundColor = FloatingButtonBackground,
                            contentColor = FloatingButtonContent
                        ) {
                            Icon(painter = painterResource(R.drawable.ic_directions), contentDescription = null)
                        }
                    }
                }
            }
        }
    }
}

/**
 * The intent carries only the stop and not the new flag value, so adding and removing a favourite
 * send the same intent.
 */
private fun toggleFavourite(viewModel: StopDetailsViewModel, lineStop: LineStopBO) {
    viewModel.handleIntent(StopDetailsIntent.ProcessStopSubscription(lineStop))
}

/**
 * Builds a PlaceBO holding the stop's location and elementName as its alias, then passes null and
 * that place to createIntentWithPlaces. With a null activity no intent is built and nothing
 * starts.
 */
private fun openTripPlanner(lineStop: LineStopBO, activity: Activity?) {
    val place = PlaceBO()
    place.location = lineStop.location
    place.alias = lineStop.elementName
    if (activity != null) {
        TransitionUtils.startActivityWithAnimation(activity, TripPlannerActivity.createIntentWithPlaces(activity, null, place))
    }
}
