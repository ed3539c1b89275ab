/*
 * Renders one line's route on a map with stop markers, controls for switching routes, and map
 * action buttons, and opens stop details from a tapped marker. The selected route index lives in
 * saved state. A launched effect keyed on that index rebuilds the RouteElements for the route and,
 * when two routes are shown, for the opposite one. The composed shape points feed fitRouteBounds,
 * which stores the fitted bounds that resetMapState later moves the camera back to. A marker tap
 * stores the stop and its position, which shows the info window; tapping the map, closing the
 * window or opening the stop clears them again.
 */
package app.lines.info

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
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
import androidx.core.content.ContextCompat
import com.belsanex.tmbmobile.ui.lines.details.LineDetailsIntent
import com.belsanex.tmbmobile.ui.lines.details.LineDetailsState
import com.belsanex.tmbmobile.ui.lines.details.LineDetailsViewModel
import com.belsanex.tmbmobile.ui.lines.stops.details.StopsDetailsActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Polyline
import com.google.maps.android.compose.rememberCameraPositionState
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import com.melnenex.domain.usecase.models.transportInfo.isFavorite
import com.melnenex.domain.usecase.models.transportInfo.setRouteTextForOrigin
import app.map.MapConstants
import app.map.LatLngConverter.toLatLng
import app.transit.lines.LineDestinationKt.destinationForDirection
import app.transit.lines.transitNamespace
import app.transit2.RouteElements
import mappers.toStopDetailVO as fromLineStop
import app.ui.mapinfo.MapInfoWindowsKt.MapInfoWindows
import app.resources.DrawableIds
import app.resources.ColorRes
import app.resources.StringIds
import animation.fabContainerColor as MapButtonBackground
import animation.fabContentColor as MapButtonContent
import app.composables.linesMapSelectorToolbar
import app.composables.tabsRow
import app.theme.Constants
import app.login.ViewModelContract
import app.ui.util.TransitionUtils
import maps.GoogleMapBridge

/**
 * Draws the selected route of a line on the map, and also the opposite route when
 * mustShowDoubleRouteOnMap is set, with direction tabs or a route selector, an expand/collapse
 * button, a favorite button and an info window for a tapped stop. isExpandedMap switches between
 * a square map and a full-size one.
 */
@Composable
fun LinesDetailsMapLayout(
    isExpandedMap: Boolean = false,
    state: LineDetailsState,
    initialIndex: Int,
    viewModel: LineDetailsViewModel,
    authPresenter: ViewModelContract,
    onBackPressed: (Int) -> Unit,
    onTabSelected: (Int) -> Unit,
    onLoginAction: () -> Unit,
    onOpenFullmap: () -> Unit,
) {
    val context = LocalContext.current
    // Null when the context is not an Activity; in that case openStopDetails starts no screen but
    // still resets the map.
    val activity = context as? Activity
    // Saved across recreation; every route switch writes here, and the launched effect below
    // reacts to the change.
    val selectedRouteIndex = rememberRouteIndex(initialIndex)
    // Tab label for the first direction: rodalies lines ask destinationForDirection for direction
    // 1, other namespaces format the first route with setRouteTextForOrigin, and a missing first
    // route gives an empty label.
    val firstArrow =
        if (state.transitNamespace == TransitNamespaceTypeBO.rodalies) {
            destinationForDirection(state, 1L)
        } else {
            state.lineRoutes.getOrNull(0)?.let { setRouteTextForOrigin(it) }.orEmpty()
        }

    // Same as the first label but for direction 2, except that an empty rodalies result falls back
    // to the destination of the second route, and then to an empty string.
    val secondArrow =
        if (state.transitNamespace == TransitNamespaceTypeBO.rodalies) {
            destinationForDirection(state, 2L).ifEmpty {
                state.lineRoutes.getOrNull(1)?.destination.orEmpty()
            }
        } else {
            state.lineRoutes.getOrNull(1)?.let { setRouteTextForOrigin(it) }.orEmpty()
        }

    // The two tab labels, at index 0 and 1, so a tab index is also a route index.
    val arrows = listOf(firstArrow, secondArrow)

    // More than two routes swaps the two-direction tabs for the route selector toolbar; for
    // example, three routes gives true and two gives false.
    val tabsToShow = state.lineRoutes.size > 2
    // Toggled on click without triggering a recomposition
    var isFavoriteLine = state.line?.isFavorite() == true

    // Holds the drawn selected route; it starts null, so nothing is drawn until the assignment
    // below runs.
    val routeElements = remember { mutableStateOf<RouteElements?>(null) }
    // The initial value is fixed once from the starting index: 0 gives 1, and any other index
    // gives 0.
    val selectedOppositeIndex = rememberOppositeIndex(selectedRouteIndex.intValue)
    val oppositeRouteElements = remember { mutableStateOf<RouteElements?>(null) }

    // Rebuilt on every composition from the current state, so new state is drawn without waiting
    // for an index change; the shape must be non-null and the index must exist in lineRoutes, or
    // this throws.
    updateRouteElements(
        routeElements = routeElements,
        updated =
            RouteElements(
                state.lineRoutes[selectedRouteIndex.intValue].shape!!,
                null,
                state.lineRoutes[selectedRouteIndex.intValue].lineStops,
                state.line?.color ?: ColorRes.defaultLineColor,
            ),
    )

    // The opposite route is only built when the state asks for both routes, and lineRoutes then
    // needs an entry at the opposite index, so at least two routes.
    if (state.mustShowDoubleRouteOnMap) {
        updateDoubleRouteElements(
            routeElements = oppositeRouteElements,
            updated =
                RouteElements(
                    state.lineRoutes[selectedOppositeIndex.intValue].shape!!,
                    null,
                    state.lineRoutes[selectedOppositeIndex.intValue].lineStops,
                    state.line?.color ?: ColorRes.defaultLineColor,
                ),
        )
    }

    // Runs when the selected index changes: it redraws the selected route, recomputes the opposite
    // index, then redraws the opposite route, in that order so the opposite route reads the
    // updated index.
    LaunchedEffect(selectedRouteIndex.intValue) {
        updateRouteElements(
            routeElements = routeElements,
            updated =
                RouteElements(
                    state.lineRoutes[selectedRouteIndex.intValue].shape!!,
                    null,
                    state.lineRoutes[selectedRouteIndex.intValue].lineStops,
                    state.line?.color ?: ColorRes.defaultLineColor,
                ),
        )
        // Example: selecting route 2 of three sets the opposite index to 0, and selecting route 0
        // sets it to 1.
        updateRouteIndex(selectedOppositeIndex, if (selectedRouteIndex.intValue == 0) 1 else 0)
        if (state.mustShowDoubleRouteOnMap) {
            updateDoubleRouteElements(
                routeElements = oppositeRouteElements,
                updated =
                    RouteElements(
                        state.lineRoutes[selectedOppositeIndex.intValue].shape!!,
                        null,
                        state.lineRoutes[selectedOppositeIndex.intValue].lineStops,
                        state.line?.color ?: ColorRes.defaultLineColor,
                    ),
            )
        }
    }

    // Map state
    val selectedLatLng = remember { mutableStateOf<LatLng?>(null) }
    // Together with selectedLatLng, this decides whether the info window shows; both are set by a
    // marker tap and cleared by resetMapState.
    val selectedStop = remember { mutableStateOf<LineStopBO?>(null) }
    // Bounds of the selected route's shape, written by fitRouteBounds and used to move the camera
    // back after a selection is cleared.
    val selectedBounds = remember { mutableStateOf<LatLngBounds?>(null) }

    val cameraPositionState = rememberCameraPositionState()
    // The collapsed map is a full-width square (aspect ratio 1), while the expanded map fills its
    // parent.
    val mapToolBarTransform =
        if (isExpandedMap) Modifier.fillMaxSize() else Modifier.fillMaxWidth().aspectRatio(1f)

    Box(modifier = mapToolBarTransform) {
        // A tap on the map outside a marker clears the selected stop and moves the camera back to
        // the stored route bounds.
        GoogleMapBridge(
            modifier = Modifier.fillMaxSize(),
            mergeDescendants = false,
            isFullMap = isExpandedMap,
            cameraPositionState = cameraPositionState,
            onMapClick = { latLng ->
                onMapClickReset(
                    selectedLatLng = selectedLatLng,
                    selectedStop = selectedStop,
                    selectedBounds = selectedBounds,
                    cameraPositionState = cameraPositionState,
                    latLng = latLng,
                )
            },
        ) {
            // Shape of the selected route as map coordinates, recomputed only when the route
            // elements value changes; a null shape gives an empty list.
            val points =
                remember(routeElements.value) {
                    mutableListOf<LatLng>().apply {
                        routeElements.value?.shape?.let { shape -> addAll(shape.map { toLatLng(it) }) }
                    }
                }
            // Refits the camera whenever the point list changes; an empty list leaves both the
            // camera and the stored bounds untouched.
            LaunchedEffect(points) {
                fitRouteBounds(points, cameraPositionState, selectedBounds)
            }
            // The opposite route is composed before the selected one, and both routes report
            // marker taps through the same handler, so a stop on either route opens the info
            // window.
            if (state.mustShowDoubleRouteOnMap) {
                oppositeRouteElements.value?.let { elements ->
                    TransportLineCO(
                        routeElements = elements,
                        onMarkerClick = { marker, stop ->
                            onMarkerStopSelected(selectedLatLng, selectedStop, marker, stop)
                        },
                    )
                }
            }
            routeElements.value?.let { elements ->
                TransportLineCO(
                    routeElements = elements,
                    onMarkerClick = { marker, stop ->
                        onMarkerStopSelected(selectedLatLng, selectedStop, marker, stop)
                    },
                )
            }
        }

        // Top overlay; the column is left-aligned when there are more than two routes, and
        // centered otherwise.
        Column(
            modifier = Modifier.fillMaxWidth().align(Alignment.TopStart),
            horizontalAlignment = if (tabsToShow) Alignment.Start else Alignment.CenterHorizontally,
        ) {
            // The route selector only appears on the expanded map with more than two routes;
            // picking an entry only sets the index and does not call onTabSelected.
            if (tabsToShow && isExpandedMap) {
                // Each entry reads "source -> destination", with a missing end shown as empty
                // text, in lineRoutes order so the clicked index matches a route.
                linesMapSelectorToolbar(
                    modifier = Modifier,
                    items =
                        state.lineRoutes.map { route ->
                            "${route.source.orEmpty()} -> ${route.destination.orEmpty()}"
                        },
                    onClick = { index ->
                        setSelectedRouteIndex(selectedRouteIndex, index)
                    },
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = Constants.ROW_PADDING),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The back image is shown only on the expanded map, and it reports the selected
                // index so the caller can keep that route.
                if (isExpandedMap) {
                    val closeIcon = painterResource(id = DrawableIds.back)
                    Image(
                        painter = closeIcon,
                        contentDescription = stringResource(id = StringIds.back),
                        modifier =
                            Modifier.clickable {
                                notifyBackPressed(onBackPressed, selectedRouteIndex)
                            },
                    )
                }
                // Direction tabs need exactly two routes, matching the two arrow labels, and are
                // hidden for the bad namespace.
                if (state.lineRoutes.size == 2 && state.transitNamespace != TransitNamespaceTypeBO.bad) {
                    tabsRow(
                        items = arrows,
                        selectedIndex = selectedRouteIndex.intValue,
                        onTabSelected = { index ->
                            onTabIndexChanged(
                                onTabSelected = onTabSelected,
                                selectedRouteIndex = selectedRouteIndex,
                                index = index,
                            )
                        },
                        true,
                    )
                }
            }
        }

        // Bottom-end buttons: the first switches between opening the full map and going back, and
        // the second toggles the favorite.
        Column(modifier = Modifier.align(Alignment.BottomEnd)) {
            FloatingActionButton(
                onClick = {
                    onPrimaryActionClick(isExpandedMap, onBackPressed, onOpenFullmap, selectedRouteIndex)
                },
                modifier =
                    Modifier.padding(
                        start = Constants.BUTTON_PADDING,
                        top = Constants.BUTTON_PADDING,
                        end = Constants.BUTTON_PADDING,
                    ),
                shape = CircleShape,
                containerColor = MapButtonBackground,
                contentColor = MapButtonContent,
            ) {
                MapLegendIcon(isExpandedMap)
            }
            // A logged-in user, as reported by authPresenter.isEnabled, gets the subscription
            // intent for this line; otherwise only onLoginAction runs.
            FloatingActionButton(
                onClick = {
                    isFavoriteLine = !isFavoriteLine
                    if (authPresenter.isEnabled()) {
                        dispatchFavoriteIntent(state, viewModel, context)
                    } else {
                        onLoginAction()
                    }
                },
                modifier =
                    Modifier
                        .padding(horizontal = Constants.BUTTON_PADDING)
                        .padding(top = Constants.ROW_PADDING, bottom = Constants.BUTTON_PADDING),
                shape = CircleShape,
                containerColor = MapButtonBackground,
                contentColor = MapButtonContent,
            ) {
                // Reads the local flag, which the click flips without writing any Compose state.
                FavoriteIcon(isFavoriteLine)
            }
        }

        // The info window needs three things: a selected position, a camera projection that can
        // place it on screen, and a selected stop; if any one is missing, nothing is drawn.
        val latLng = getSelectedLatLng(selectedLatLng)
        if (latLng != null) {
            // The projection is null until the map has loaded, so a selection made before then
            // shows no window.
            if (cameraPositionState.projection?.toScreenLocation(latLng) != null) {
                val stop = getSelectedStop(selectedStop)
                if (stop != null) {
                    // Arguments in order: placement in the box, the stop, its namespace, a close
                    // action that resets the map, and an action that opens the stop details with
                    // the tapped stop cast back to LineStopBO.
                    MapInfoWindows(
                        Modifier.align(Alignment.Center),
                        stop,
                        stop.transitNamespace,
                        {
                            resetMapState(
                                selectedLatLng = selectedLatLng,
                                selectedStop = selectedStop,
                                selectedBounds = selectedBounds,
                                cameraPositionState = cameraPositionState,
                            )
                        },
                        { clickedStop ->
                            openStopDetails(
                                activity = activity,
                                state = state,
                                selectedLatLng = selectedLatLng,
                                selectedStop = selectedStop,
                                selectedBounds = selectedBounds,
                                cameraPositionState = cameraPositionState,
                                stop = clickedStop as LineStopBO,
                            )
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

/**
 * rememberSaveable keeps the index through activity recreation; initialIndex is read only the
 * first time.
 */
@Composable
private fun rememberRouteIndex(initialIndex: Int) = rememberSaveable { mutableIntStateOf(initialIndex) }

/**
 * Not keyed on the selected index, so later changes come only from the launched effect in the
 * layout.
 */
@Composable
private fun rememberOppositeIndex(selectedRouteIndex: Int) =
    rememberSaveable {
        mutableIntStateOf(if (selectedRouteIndex == 0) 1 else 0)
    }

private fun updateRouteIndex(
    indexState: MutableIntState,
    updated: Int,
) {
    setIndexValue(indexState, updated)
}

private fun setIndexValue(
    indexState: MutableIntState,
    updated: Int,
) {
    indexState.intValue = updated
}

private fun updateRouteElements(
    routeElements: MutableState<RouteElements?>,
    updated: RouteElements,
) {
    setRouteElementsState(routeElements, updated)
}

private fun setRouteElementsState(
    routeElements: MutableState<RouteElements?>,
    updated: RouteElements,
) {
    routeElements.value = updated
}

/**
 * Writes the opposite route's state; it has the same effect as updateRouteElements but is used
 * only for the opposite route.
 */
private fun updateDoubleRouteElements(
    routeElements: MutableState<RouteElements?>,
    updated: RouteElements,
) {
    setDoubleRouteElementsState(routeElements, updated)
}

private fun setDoubleRouteElementsState(
    routeElements: MutableState<RouteElements?>,
    updated: RouteElements,
) {
    routeElements.value = updated
}

private fun getSelectedStop(selectedStop: MutableState<LineStopBO?>) = selectedStop.value

private fun setSelectedStop(
    selectedStop: MutableState<LineStopBO?>,
    updated: LineStopBO?,
) {
    selectedStop.value = updated
}

private fun getSelectedBounds(selectedBounds: MutableState<LatLngBounds?>) = selectedBounds.value

/**
 * Internal, unlike the other setters, because fitRouteBounds in the coroutine file stores the
 * fitted bounds through it.
 */
internal fun setSelectedBounds(
    selectedBounds: MutableState<LatLngBounds?>,
    updated: LatLngBounds?,
) {
    selectedBounds.value = updated
}

private fun getSelectedLatLng(selectedLatLng: MutableState<LatLng?>) = selectedLatLng.value

private fun setSelectedLatLng(
    selectedLatLng: MutableState<LatLng?>,
    updated: LatLng?,
) {
    selectedLatLng.value = updated
}

private fun setSelectedRouteIndex(
    selectedRouteIndex: MutableIntState,
    updated: Int,
) {
    selectedRouteIndex.intValue = updated
}

// Marker Handlers
private fun currentRouteIndex(selectedRouteIndex: MutableIntState): Int = selectedRouteIndex.intValue

/**
 * Handles a plain map tap exactly as closing the info window does.
 */
private fun onMapClickReset(
    selectedLatLng: MutableState<LatLng?>,
    selectedStop: MutableState<LineStopBO?>,
    selectedBounds: MutableState<LatLngBounds?>,
    cameraPositionState: CameraPositionState,
    latLng: LatLng,
) {
    resetMapState(selectedLatLng, selectedStop, selectedBounds, cameraPositionState)
}

/**
 * Stores the tapped marker position and its stop; once both are set, the layout shows the info
 * window on the next composition.
 */
private fun onMarkerStopSelected(
    selectedLatLng: MutableState<LatLng?>,
    selectedStop: MutableState<LineStopBO?>,
    latLng: LatLng,
    stop: LineStopBO,
) {
    setSelectedLatLng(selectedLatLng, latLng)
    setSelectedStop(selectedStop, stop)
}

// Back and tabs
private fun notifyBackPressed(
    onBackPressed: (Int) -> Unit,
    selectedRouteIndex: MutableIntState,
) {
    // Passes the current index rather than the initial one, so the caller learns which route was
    // shown last.
    onBackPressed(currentRouteIndex(selectedRouteIndex))
}

private fun onTabIndexChanged(
    onTabSelected: (Int) -> Unit,
    selectedRouteIndex: MutableIntState,
    index: Int,
) {
    // The local index is set first so the launched effect redraws the route, and then the caller
    // is told the same index.
    setSelectedRouteIndex(selectedRouteIndex, index)
    onTabSelected(index)
}

// Actions
private fun onPrimaryActionClick(
    isExpandedMap: Boolean,
    onBackPressed: (Int) -> Unit,
    onOpenFullmap: () -> Unit,
    selectedRouteIndex: MutableIntState,
) {
    // One button serves both modes: on the expanded map it acts like back and reports the index,
    // and on the small map it asks to open the full map.
    if (isExpandedMap) {
        onBackPressed(currentRouteIndex(selectedRouteIndex))
    } else {
        onOpenFullmap()
    }
}

@Composable
private fun MapLegendIcon(isExpandedMap: Boolean) {
    // Both the icon and its description follow the mode: close on the expanded map, open on the
    // small one.
    val iconId = if (isExpandedMap) DrawableIds.closeFullMap else DrawableIds.openFullMap
    val icon = painterResource(id = iconId)
    Icon(
        painter = icon,
        contentDescription = stringResource(id = if (isExpandedMap) StringIds.closeFullMap else StringIds.openFullMap),
    )
}

@Composable
private fun FavoriteIcon(isFavoriteLine: Boolean) {
    // Uses the selected icon when the line is a favorite and the unselected one otherwise; the
    // description stays the same.
    val iconId = if (isFavoriteLine) DrawableIds.favoriteSelected else DrawableIds.favoriteUnselected
    val icon = painterResource(id = iconId)
    Icon(
        painter = icon,
        contentDescription = stringResource(id = StringIds.favorite),
    )
}

private fun openStopDetails(
    activity: Activity?,
    state: LineDetailsState,
    selectedLatLng: MutableState<LatLng?>,
    selectedStop: MutableState<LineStopBO?>,
    selectedBounds: MutableState<LatLngBounds?>,
    cameraPositionState: CameraPositionState,
    stop: LineStopBO,
) {
    // Builds the stop detail value and adds the line code, which is empty when the state has no
    // line, and the stop's route id.
    val vo = stop.fromLineStop()
    vo.lineCode = state.line?.code ?: ""
    vo.routeId = stop.routeId
    // No screen starts without an Activity, but the map selection below is cleared in both cases.
    activity?.let {
        TransitionUtils.startActivityWithAnimation(
            it,
            StopsDetailsActivity.getInstance(vo, it),
        )
    }
    resetMapState(
        selectedLatLng = selectedLatLng,
        selectedStop = selectedStop,
        selectedBounds = selectedBounds,
        cameraPositionState = cameraPositionState,
    )
}

/**
 * Clears the selection, which hides the info window, then moves the camera without animation back
 * to the stored route bounds with 100 px padding; before any bounds are stored, the camera stays
 * put.
 */
private fun resetMapState(
    selectedLatLng: MutableState<LatLng?>,
    selectedStop: MutableState<LineStopBO?>,
    selectedBounds: MutableState<LatLngBounds?>,
    cameraPositionState: CameraPositionState,
) {
    setSelectedLatLng(selectedLatLng, null)
    setSelectedStop(selectedStop, null)
    getSelectedBounds(selectedBounds)?.let { bounds ->
        cameraPositionState.move(CameraUpdateFactory.newLatLngBounds(bounds, 100))
    }
}

private fun dispatchFavoriteIntent(
    state: LineDetailsState,
    viewModel: LineDetailsViewModel,
    context: Context,
) {
    // Nothing is dispatched when the state has no line; otherwise the view model gets a
    // subscription intent wrapping the line.
    state.line?.let {
        viewModel.onIntent(
            LineDetailsIntent.ProcessSubscription(
                IJotmbeSubscriptionBO.LINE(it),
            ),
        )
    }
}

/**
 * Draws one route as a polyline in the route color, plus one marker for each stop that has a
 * location; taps report the marker position and the stop.
 */
@Composable
fun TransportLineCO(
    routeElements: RouteElements,
    context: Context = LocalContext.current,
    onMarkerClick: (LatLng, LineStopBO) -> Unit,
) {
    val polylineList = routeElements.shape
    val stopsList = routeElements.stopsList
    val color = routeElements.color

    // Converted shape points, recomputed only when the shape changes.
    val points =
        remember(polylineList) {
            polylineList.map { toLatLng(it) }
        }
    // Color(Int) reads the route color as a packed ARGB integer.
    Polyline(
        points = points,
        color = Color(color),
        width = MapConstants.polylineWidth.toFloat(),
    )

    // Stop markers: the first and last stop use a drawable, the others a circle in the line color
    if (stopsList != null) {
        stopsList.forEachIndexed { index, dataList ->
            val loc = dataList.location?.let { toLatLng(it) }
            // Icons are remembered per index, color and last index, so an unchanged route reuses
            // its bitmaps. With 5 stops, indices 0 and 4 get the terminal drawable and 1 to 3 get
            // circles; a single stop is treated as terminal.
            val mapDrawable =
                remember(index, color, stopsList.lastIndex) {
                    when (index) {
                        0, stopsList.lastIndex -> createDrawableIcon(context, DrawableIds.terminalStopMarker)

                        else -> createCircleIcon(context, color)
                    }
                }

            // Stops without a location get no marker, although their icon is still built above.
            if (loc != null) {
                // Anchoring at the icon's center puts the middle of the icon, not its bottom edge,
                // on the stop position.
                Marker(
                    state = MarkerState(position = loc),
                    anchor = Offset(0.5f, 0.5f),
                    icon = mapDrawable,
                    onClick = { marker ->
                        onMarkerSelected(onMarkerClick, dataList, marker)
                    },
                )
            }
        }
    }
}

private fun onMarkerSelected(
    onMarkerClick: (LatLng, LineStopBO) -> Unit,
    dataList: LineStopBO,
    marker: com.google.android.gms.maps.model.Marker,
): Boolean {
    val latLng = marker.position
    onMarkerClick(latLng, dataList)
    // Returning false lets the map run its default marker-click behavior in addition to the
    // callback.
    return false
}

fun createCircleIcon(
    context: Context,
    color: Int,
): BitmapDescriptor {
    // Converts the dp size to pixels; for example, 8 dp at density 2.5 gives 20 px, and toInt
    // later drops any fraction.
    val pixels = Constants.SPACE_6.value * context.resources.displayMetrics.density

    val drawable =
        GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setSize(pixels.toInt(), pixels.toInt())
            setColor(color)
            // The stroke width of 2 is in pixels, so it stays 2 px on every screen density.
            setStroke(2, ContextCompat.getColor(context, ColorRes.markerStroke))
        }
    // The bitmap matches the drawable's pixel size, and the drawable is stretched to the canvas
    // bounds before drawing.
    val bitmap = Bitmap.createBitmap(pixels.toInt(), pixels.toInt(), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)

    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

fun createDrawableIcon(
    context: Context,
    resId: Int,
): BitmapDescriptor {
    // A missing resource throws instead of producing an empty marker.
    val drawable =
        AppCompatResources.getDrawable(context, resId) ?: throw IllegalArgumentException("Resource not found")
    // Sized by the drawable's intrinsic size, which must be positive, since createBitmap rejects
    // zero or negative dimensions.
    val bitmap =
        Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888,
        )
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}
