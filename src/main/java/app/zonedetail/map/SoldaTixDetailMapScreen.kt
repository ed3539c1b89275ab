/*
 * Shows one zone on a Google map: its shape is drawn as a polyline that the camera is fitted to,
 * and each stop with a location gets a marker. Tapping a marker stores the stop and its position
 * in remembered state, and MapLayout then shows a MapInfoWindows panel that can open
 * DrabeRexActivity; tapping the map or closing the panel runs clearSelection. The favourite button
 * stores the zone's subscription in shared state and calls toggleFavorite, which either sends
 * ProcessSubscription to the view model or raises the login dialog. A later login retries the
 * pending change, and a FavouriteUpdated effect clears it.
 */
package app.zonedetail.map

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Scaffold
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.belsanex.tmbmobile.ui.lines.bad.stopDetail.DrabeRexActivity
import com.belsanex.tmbmobile.ui.lines.bad.zoneDetail.SoldaTixDetailEffect
import com.belsanex.tmbmobile.ui.lines.bad.zoneDetail.SoldaTixDetailIntent
import com.belsanex.tmbmobile.ui.lines.bad.zoneDetail.SoldaTixDetailState
import com.belsanex.tmbmobile.ui.lines.bad.zoneDetail.SoldaTixDetailViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Polyline
import com.google.maps.android.compose.rememberCameraPositionState
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.belsanex.tmbmobile.R
import app.login.ViewModelContract as AuthPresenterContract
import app.base.BaseScreen
import animation.fabContainerColor
import animation.fabContentColor
import dialogs.LoginRequiredDialog
import app.map.LatLngConverter
import app.map.PolylineCaps
import app.map.ResourceUtils
import maps.GoogleMapBridge as BaseMap
import animation.buttonPadding as fabPadding
import animation.buttonSpacing as fabSpacing
import app.theme.zoneLineJointType
import app.transit.BusLine
import app.ui.mapinfo.MapInfoWindowsKt.MapInfoWindows
import app.ui.mapinfo.LinesDetailsMapScreenKt as MapInfoWindowsIcon
import app.ui.util.TransitionUtils

/**
 * Creates all of the screen's mutable state and hands it down through SoldaTixDetailMap to
 * MapLayout, so the dialog, the login effect and the map buttons all read and write the same
 * holders.
 */
@Composable
fun SoldaTixDetailMapScreen(
    soldaTix: BusLine,
    viewModel: SoldaTixDetailViewModel,
    authPresenter: AuthPresenterContract,
    onBackPressed: () -> Unit,
    onLoginClick: () -> Unit,
    onFavoriteChanged: () -> Unit,
) {
    val context = LocalContext.current
    // The safe cast leaves activity null when the context is not an Activity; in that case the
    // info window's open action only clears the selection.
    val activity = context as? Activity
    // rememberSaveable keeps the favourite flag and the dialog flag across configuration changes,
    // while the map selection below uses plain remember and is lost.
    val isFavorite = rememberSaveable { mutableStateOf(false) }
    val showDialog = rememberSaveable { mutableStateOf(false) }
    val selectedLatLng = remember { mutableStateOf<LatLng?>(null) }
    val selectedStop = remember { mutableStateOf<LineStopBO?>(null) }
    // Set only when the zone shape is non-empty; clearSelection uses it to re-fit the camera, so
    // with no shape the camera stays where it is after a deselect.
    val bounds      = remember { mutableStateOf<LatLngBounds?>(null) }
    val cameraPositionState = rememberCameraPositionState()
    // Read once per recomposition of this composable; it is null until the map has a projection,
    // and while it is null no info window is drawn.
    val projection = cameraPositionState.projection

    // Holds the subscription whose favourite state the user asked to change, until the change is
    // confirmed. The favourite button fills it from soldaTix.subscription just before toggling.
    val subscription = rememberSaveable { mutableStateOf<IJotmbeSubscriptionBO?>(null) }

    // Diálogo que pide iniciar sesión para gestionar favoritos
    if (showDialog.value) {
        LoginRequiredDialog(
            {
                // Confirming leaves subscription set, so the LaunchedEffect below can resend the
                // pending change once sessionState reports a login.
                onLoginClick()
                showDialog.value = false
            },
            {
                showDialog.value = false
                // Clearing the pending subscription here stops the login effect from applying a
                // change the user cancelled.
                subscription.value = null
                // Cancelling resets the icon to not-favourite. The next recomposition of MapLayout
                // restores it from state.soldaTix when that is present.
                isFavorite.value = false
            }
        )
    }

    // Nullable Boolean from LiveData, so the check below compares with true rather than testing it
    // directly.
    val isLoggedIn by authPresenter.sessionState.observeAsState()

    // Tras iniciar sesión, se reintenta el cambio de favorito pendiente
    LaunchedEffect(isLoggedIn) {
        // Keyed on isLoggedIn, so this runs on first composition and on every change of the
        // session value; it acts only while a favourite change is still pending.
        if (isLoggedIn == true && subscription.value != null) {
            toggleFavorite(authPresenter, onFavoriteChanged, subscription, viewModel, showDialog)
        }
    }

    // onInit loads the zone by its code, and state.soldaTix then drives the favourite icon.
    BaseScreen(
        viewModel,
        onStart = { viewModel.handleIntent(SoldaTixDetailIntent.LoadSoldaTix(soldaTix.code)) },
        onEffectReceived = { effect ->
            if (effect is SoldaTixDetailEffect.FavouriteUpdated) {
                // Once the view model reports the favourite update, the pending subscription is
                // dropped so a later login does not toggle it a second time.
                subscription.value = null
            }
        }
    ) { state ->
        SoldaTixDetailMap(
            selectedLatLng = selectedLatLng,
            cameraPositionState = cameraPositionState,
            selectedStop = selectedStop,
            bounds = bounds,
            isFavorite = isFavorite,
            soldaTix = soldaTix,
            context = context,
            onBackPressed = onBackPressed,
            subscription = subscription,
            authPresenter = authPresenter,
            viewModel = viewModel,
            onFavoriteChanged = onFavoriteChanged,
            showDialog = showDialog,
            projection = projection,
            activity = activity,
            state = state
        )
    }
}

/**
 * Wraps MapLayout in a full-size Scaffold and forwards every argument unchanged, passing the
 * Scaffold's inner padding on.
 */
@Composable
private fun SoldaTixDetailMap(
    selectedLatLng: MutableState<LatLng?>,
    cameraPositionState: CameraPositionState,
    selectedStop: MutableState<LineStopBO?>,
    bounds: MutableState<LatLngBounds?>,
    isFavorite: MutableState<Boolean>,
    soldaTix: BusLine,
    context: Context,
    onBackPressed: () -> Unit,
    subscription: MutableState<IJotmbeSubscriptionBO?>,
    authPresenter: AuthPresenterContract,
    viewModel: SoldaTixDetailViewModel,
    onFavoriteChanged: () -> Unit,
    showDialog: MutableState<Boolean>,
    projection: Projection?,
    activity: Activity?,
    state: SoldaTixDetailState
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
    ) { padding ->

        MapLayout(
            state = state,
            padding = padding,
            selectedLatLng = selectedLatLng,
            cameraPositionState = cameraPositionState,
            selectedStop = selectedStop,
            bounds = bounds,
            isFavorite = isFavorite,
            soldaTix = soldaTix,
            context = context,
            onBackPressed = onBackPressed,
            subscription = subscription,
            authPresenter = authPresenter,
            viewModel = viewModel,
            onFavoriteChanged = onFavoriteChanged,
            showDialog = showDialog,
            projection = projection,
            activity = activity
        )

    }
}

/**
 * Draws the map, the back image, the two floating buttons and the optional info window, all
 * stacked in one Box so the overlays sit above the map.
 */
@Composable
private fun MapLayout(
    state: SoldaTixDetailState,
    padding: PaddingValues,
    selectedLatLng: MutableState<LatLng?>,
    cameraPositionState: CameraPositionState,
    selectedStop: MutableState<LineStopBO?>,
    bounds: MutableState<LatLngBounds?>,
    isFavorite: MutableState<Boolean>,
    soldaTix: BusLine,
    context: Context,
    onBackPressed: () -> Unit,
    subscription: MutableState<IJotmbeSubscriptionBO?>,
    authPresenter: AuthPresenterContract,
    viewModel: SoldaTixDetailViewModel,
    onFavoriteChanged: () -> Unit,
    showDialog: MutableState<Boolean>,
    projection: Projection?,
    activity: Activity?
) {
    // Actualizar favorito cuando soldaTix cambie
    state.soldaTix?.let { bz ->
        isFavorite.value = bz.isFavorite
    }

    Column(
        modifier = Modifier.fillMaxSize().padding(padding),
    ) {
        // Children of this Box are layered in order, so the buttons and info window added after
        // BaseMap are drawn on top of it.
        Box(modifier = Modifier.fillMaxSize()) {
            // Mapa
            BaseMap(
                Modifier.fillMaxSize(),
                false,
                cameraPositionState = cameraPositionState,
                onMapClick = {
                    clearSelection(selectedLatLng, selectedStop, bounds, cameraPositionState)
                },
            ) {
                // One builder collects every shape point; its bounds are stored in bounds and used
                // for both camera moves.
                val boundsBuilder = LatLngBounds.builder()

                // Dibujar la forma de la zona y ajustar la cámara a ella
                val shape = soldaTix.shape
                if (shape.isNotEmpty()) {
                    // Each shape entry is converted to a LatLng once, and the same list feeds both
                    // the bounds builder and the polyline.
                    val shapePoints = shape.map { LatLngConverter.toLatLng(it) }
                    shapePoints.forEach { boundsBuilder.include(it) }
                    Polyline(
                        points = shapePoints,
                        color = Color(ResourceUtils.getColor(R.color.zone_line)),
                        jointType = zoneLineJointType,
                        startCap = PolylineCaps.create(),
                    )
                    // For example, shape points at (41.38, 2.15), (41.40, 2.17) and (41.39, 2.19)
                    // give the box from south-west (41.38, 2.15) to north-east (41.40, 2.19).
                    val zoneBounds = boundsBuilder.build()
                    bounds.value = zoneBounds
                    // The second argument is padding in pixels, so the zone is fitted with a 100
                    // px margin on each side.
                    cameraPositionState.move(CameraUpdateFactory.newLatLngBounds(zoneBounds, 100))
                }

                // Añadir marcadores para cada stop en la línea
                soldaTix.stops.forEach { stop ->
                    val latLng = stop.location?.let { LatLngConverter.toLatLng(it) }
                    // The icon is loaded once per stop, even for stops without a location that get
                    // no marker.
                    val markerIcon = MapInfoWindowsIcon.loadImageBitmap(context, R.drawable.ic_stop_marker)

                    if (latLng != null) {
                        // Returning true from onClick marks the click as handled; the stop and the
                        // marker position are stored for the info window block below.
                        Marker(
                            state = MarkerState(latLng),
                            anchor = Offset(0.5f, 0.5f),
                            icon = markerIcon,
                            onClick = { marker ->
                                selectedLatLng.value = marker.position
                                selectedStop.value = stop
                                true
                            },
                        )
                    }
                }
                // Sin puntos incluidos el builder no puede construir los límites
                if (shape.isNotEmpty()) {
                    // Builds the bounds again from the same points and repeats the move from the
                    // block above, with the same 100 px padding.
                    cameraPositionState.move(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 100))
                }
            }

            // Botón de volver
            Column(
                modifier = Modifier.align(Alignment.TopStart),
            ) {
                // The back image and the list button both call onBackPressed.
                Image(
                    painter = painterResource(R.drawable.ic_back),
                    contentDescription = stringResource(R.string.back),
                    modifier = Modifier.clickable { onBackPressed() },
                )
            }

            Column(
                modifier = Modifier.align(Alignment.BottomEnd),
            ) {
                // Top button of the bottom-end column; it has no top spacing, while the favourite
                // button below adds fabSpacing between them.
                FloatingActionButton(
                    onClick = { onBackPressed() },
                    modifier = Modifier.padding(start = fabPadding, top = fabPadding, end = fabPadding),
                    shape = CircleShape,
                    containerColor = fabContainerColor,
                    contentColor = fabContentColor,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_list),
                        contentDescription = null,
                    )
                }

                // Icono favorito
                FloatingActionButton(
                    onClick = {
                        subscription.value = soldaTix.toSubscription()
                        toggleFavorite(authPresenter, onFavoriteChanged, subscription, viewModel, showDialog)
                    },
                    modifier = Modifier
                        .padding(horizontal = fabPadding)
                        .padding(top = fabSpacing, bottom = fabPadding),
                    shape = CircleShape,
                    containerColor = fabContainerColor,
                    contentColor = fabContentColor,
                ) {
                    // isFavorite is overwritten from state.soldaTix on each recomposition. A local
                    // change only lasts until new state arrives.
                    Icon(
                        painter = painterResource(
                            if (isFavorite.value) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off
                        ),
                        contentDescription = stringResource(R.string.favorite),
                    )
                }
            }

            // MapInfoWindows
            selectedLatLng.value?.let { latLng ->
                projection?.toScreenLocation(latLng)?.let { _ ->
                    selectedStop.value?.let { stop ->
                        MapInfoWindows(
                            Modifier.align(Alignment.Center),
                            stop,
                            stop.transitNamespace,
                            { clearSelection(selectedLatLng, selectedStop, bounds, cameraPositionState) },
                            { _ ->
                                activity?.let { act ->
                                    TransitionUtils.startActivityWithAnimation(
                                        act, DrabeRexActivity.createIntent(act, soldaTix.code, stop.code)
                                    )
                                }
                                // Runs after the activity start or when activity is null, so
                                // returning to this screen shows no info window.
                                clearSelection(selectedLatLng, selectedStop, bounds, cameraPositionState)
                            },
                            currentComposer,
                            0,
                            0,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Deselects the stop and, if the zone bounds are known, moves the camera back to fit the whole
 * zone with 100 px padding.
 */
private fun clearSelection(
    selectedLatLng: MutableState<LatLng?>,
    selectedStop: MutableState<LineStopBO?>,
    bounds: MutableState<LatLngBounds?>,
    cameraPositionState: CameraPositionState
) {
    selectedLatLng.value = null
    selectedStop.value = null
    // bounds is null when the zone has no shape points, and then the camera is left unchanged.
    bounds.value?.let { b ->
        cameraPositionState.move(CameraUpdateFactory.newLatLngBounds(b, 100))
    }
}

// Sin sesión iniciada se muestra el diálogo de login en lugar de cambiar el favorito
private fun toggleFavorite(
    authPresenter: AuthPresenterContract,
    onFavoriteChanged: () -> Unit,
    subscription: MutableState<IJotmbeSubscriptionBO?>,
    viewModel: SoldaTixDetailViewModel,
    showDialog: MutableState<Boolean>
) {
    // When authPresenter.isEnabled() returns true, the pending subscription is sent with its
    // current isFavourite flag, and the view model decides the new state from it.
    if (authPresenter.isEnabled()) {
        subscription.value?.let { bo ->
            viewModel.handleIntent(SoldaTixDetailIntent.ProcessSubscription(bo, bo.isFavourite))
        }
        // onFavoriteChanged is called even when subscription is null and no intent was sent.
        onFavoriteChanged()
        return
    }
    // subscription is left set, so the login effect in SoldaTixDetailMapScreen can resend it once
    // sessionState turns true.
    showDialog.value = true
}
