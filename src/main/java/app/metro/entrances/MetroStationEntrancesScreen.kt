/*
 * Shows a metro station's entrances as a 220 dp map with one marker per entrance, above a
 * scrolling list with one card per entrance. MetroStationEntrancesScreenCO creates all screen
 * state and hands it down. The entrance list lives in one saveable MutableState, and its order
 * drives both the markers and the cards, so a marker's index is also its card's position. Tapping
 * a card calls selectEntrance, while tapping a marker calls selectEntranceById and scrolls the
 * list to that card. Both views read each entrance's selected.value to style the card and pick the
 * marker icon, and the list's nested scroll drives the collapsing top bar.
 */
package app.metro.entrances

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belsanex.tmbmobile.R
import app.ui.lines.TextIcon
import cards.MaterialCard
import com.belsanex.tmbmobile.models.transportInfo.MetroEntranceGroupedByAccessVO
import com.belsanex.ui.composables.lines.TextIconType
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import app.composables.ToolBar
import animation.cardBackground
import components.itemBackground
import imaging.scaleBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mappings.selectEntrance
import mappings.selectEntranceById
import maps.GoogleMapContent
import animation.black
import theme.bodyTextStyle
import theme.dividerColor
import theme.dividerThickness
import theme.sectionTitleStyle
import animation.spacing12
import animation.spacing16
import animation.spacing20
import animation.spacing8
import theme.spacingMedium
import theme.textPrimary
import utils.getBitmapFromDrawable

/**
 * Card for one entrance, where the whole card is the click target. selected.value switches it
 * between a 2 dp border on black and no border on cardBackground.
 */
@Composable
fun MetroStationEntranceItem(metroEntrance: MetroEntranceGroupedByAccessVO, onAccessClick: () -> Unit) {
    MaterialCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacing20)
            .padding(bottom = spacing16)
            .clickable {
                onAccessClick()
            },
        cornerRadius = spacingMedium,
        elevation = 0.dp,
        borderWidth = (if (metroEntrance.selected.value) 2 else 0).dp,
        backgroundColor = if (metroEntrance.selected.value) black else cardBackground,
    ) {
        entranceItemDetails(metroEntrance)
    }
}

/**
 * Draws the card body as two rows split by a divider. The top row holds the entrance icon, the
 * name and a selected or unselected indicator; the bottom row holds the line badges and optional
 * elevator and ramp icons. Only the first entry of vo.name is shown, and an empty name list shows
 * empty text.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun entranceItemDetails(vo: MetroEntranceGroupedByAccessVO) {
    Column(
        Modifier
            .background(itemBackground), verticalArrangement = Arrangement.Top
    ) {
        Row(
            Modifier
                .padding(start = spacing20, end = spacing12, top = spacing12, bottom = spacing16),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_metro_entrance),
                contentDescription = "",
                modifier = Modifier.padding(end = spacing12)
            )
            // weight(1f) lets the name take the leftover width, which pushes the indicator image
            // to the row's end.
            Text(
                text = vo.name.firstOrNull() ?: "", color = textPrimary, style = bodyTextStyle, modifier = Modifier
                    .padding(end = spacing20)
                    .weight(1f),
            )
            Image(
                painter = painterResource(
                    if (vo.selected.value) R.drawable.ic_entrance_selected
                    else R.drawable.ic_entrance_unselected
                ), contentDescription = stringResource(R.string.select_entrance)
            )
        }
        HorizontalDivider(thickness = dividerThickness, color = dividerColor)
        Row(
            Modifier
                .padding(horizontal = spacing20, vertical = spacing12)
                .padding(top = spacing8), verticalAlignment = Alignment.CenterVertically
        ) {
            // With weight 0.6f the badges wrap onto extra rows when an entrance serves many lines,
            // instead of pushing the elevator and ramp icons out of the row.
            FlowRow(
                Modifier
                    .weight(0.6f)
            ) {
                lineBadges(vo)
            }
            if (vo.hasElevators) {
                Image(
                    painter = painterResource(R.drawable.ic_elevator),
                    contentDescription = "",
                    modifier = Modifier.padding(start = spacing16)
                )
            }
            if (vo.hasRamp) {
                Image(
                    painter = painterResource(R.drawable.ic_ramp),
                    contentDescription = "",
                    modifier = Modifier.padding(start = spacing16)
                )
            }
        }
    }
}

/**
 * Emits one square badge per entry of lineName, using the same index into textColor and lineColor.
 * Those two lists must be at least as long as lineName, or the lookup throws
 * IndexOutOfBoundsException. A null line name is shown as empty text.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FlowRowScope.lineBadges(vo: MetroEntranceGroupedByAccessVO) {
    vo.lineName.forEachIndexed { index, _ ->
        TextIcon(
            modifier = Modifier.padding(horizontal = spacing8),
            line = vo.lineName[index] ?: "",
            lineType = TextIconType.SQUARE,
            lineTextColor = Color(vo.textColor[index]),
            lineColor = Color(vo.lineColor[index])
        )
    }
}

/**
 * Creates all state for the screen once: the saveable entrance list, the list scroll state, a
 * coroutine scope for scroll animations, the map camera state, and an enter-always behaviour. That
 * behaviour collapses the top bar as the list scrolls and shows it again as soon as the list
 * scrolls back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MetroStationEntrancesScreenCO(groupedEntrances: List<MetroEntranceGroupedByAccessVO>) {
    val context = LocalContext.current
    val entrances = rememberEntrances(groupedEntrances)
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val mapUi = rememberCameraPositionState()
    val topBarState = TopAppBarDefaults.enterAlwaysScrollBehavior(rememberTopAppBarState())
    Scaffold(topBar = {
        topBarState.topBar()
    }, content = { paddingValues ->
        screenContent(
            mapUi = mapUi,
            topBarState = topBarState,
            listState = listState,
            entrances = entrances,
            context = context,
            scope = scope,
            paddingValues = paddingValues
        )
    })
}

/**
 * rememberSaveable has no keys here, so it keeps the first list it receives. Later values of
 * groupedEntrances passed to the screen are ignored for as long as this state survives, including
 * across configuration changes.
 */
@Composable
private fun rememberEntrances(groupedEntrances: List<MetroEntranceGroupedByAccessVO>): MutableState<List<MetroEntranceGroupedByAccessVO>> =
    rememberSaveable { mutableStateOf(groupedEntrances) }

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun screenContent(
    mapUi: CameraPositionState,
    topBarState: TopAppBarScrollBehavior,
    listState: LazyListState,
    entrances: MutableState<List<MetroEntranceGroupedByAccessVO>>,
    context: Context,
    scope: CoroutineScope,
    paddingValues: PaddingValues,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
    ) {
        GoogleMapContent(
            modifier = Modifier.height(220.dp),
            cameraPositionState = mapUi,
            content = {
                mapUi.mapMarkers(
                    entrances = entrances,
                    context = context,
                    scope = scope,
                    listState = listState
                )
            },
        )
        Text(
            text = stringResource(R.string.station_entrances).uppercase(),
            color = textPrimary,
            style = sectionTitleStyle,
            modifier = Modifier
                .padding(horizontal = spacing20)
                .padding(
                    top = spacing16,
                    bottom = spacingMedium
                ),

            )
        // Without this nestedScroll connection the list's scroll would never reach topBarState,
        // and the top bar would stay fully expanded.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .nestedScroll(topBarState.nestedScrollConnection),
            state = listState,
        ) {
            buildLazyList(
                entrances = entrances
            )
        }
    }
}

/**
 * Emits one card per entrance first, in list order, so item n is entrance n; onMarkerClick relies
 * on this when it scrolls. Trailing spacers follow: one always, one more if any entrance has a
 * ramp, and one more if any has elevators. For example, ramps but no elevators gives two spacers.
 */
private fun LazyListScope.buildLazyList(
    entrances: MutableState<List<MetroEntranceGroupedByAccessVO>>
) {
    items(entrances.entrancesList()) { entrance ->
        MetroStationEntranceItem(entrance) {
            // A card click only calls selectEntrance. It neither scrolls the list nor moves the
            // map camera.
            entrances.entrancesList().selectEntrance(entrance)
        }
    }
    item {
        Spacer(modifier = Modifier.height(spacing16))
    }
    if (entrances.entrancesList().any { it.hasRamp })
        item {
            Spacer(modifier = Modifier.height(spacing16))
        }
    if (entrances.entrancesList().any { it.hasElevators })
        item {
            Spacer(modifier = Modifier.height(spacing16))
        }
}

/**
 * For each entrance in list order, builds a normal and a scaled marker icon and stores them, plus
 * a MarkerOptions, on the entrance. It then adds the position to the bounds and draws a Marker
 * whose icon follows selected.value. An entrance without a location is placed at 0.0, 0.0 and
 * still counts toward the bounds.
 */
@Composable
private fun CameraPositionState.mapMarkers(
    entrances: MutableState<List<MetroEntranceGroupedByAccessVO>>,
    context: Context,
    scope: CoroutineScope,
    listState: LazyListState
) {
    val boundsBuilder = LatLngBounds.builder()
    entrances.entrancesList().forEachIndexed { counter, entrance ->
        val latitude = entrance.location?.latitude ?: 0.0
        val longitude = entrance.location?.longitude ?: 0.0
        // The drawable is decoded, and both descriptors rebuilt, for every entrance on every
        // recomposition of the map content.
        val bitmap = context.getBitmapFromDrawable(R.drawable.ic_entrance_marker)
        val normalBitmap = BitmapDescriptorFactory.fromBitmap(bitmap)
        val bigBitmap = BitmapDescriptorFactory.fromBitmap(
            scaleBitmap(bitmap, context, 0.5)
        )
        entrance.markerOptions = MarkerOptions().position(LatLng(latitude, longitude)).anchor(0.5f, 0.5f)
            .icon(normalBitmap)
        entrance.normalBitmap = normalBitmap
        entrance.bigBitmap = bigBitmap
        boundsBuilder.include(LatLng(latitude, longitude))
        // MarkerState is not remembered, so each recomposition creates it fresh from the
        // entrance's current coordinates.
        val markerState = MarkerState(position = LatLng(latitude, longitude))
        val icon = if (entrance.selected.value) { // selected / Big Marker
            bigBitmap
        } else { // not selected / Normal Marker
            normalBitmap
        }
        // counter is the entrance's index in the list. It is passed along so the click can scroll
        // to the card at the same index.
        Marker(state = markerState, icon = icon, onClick = {
            onMarkerClick(entrance, scope, listState, counter, entrances)
        })
    }
    // build() throws IllegalStateException when no point was included, so an empty entrance list
    // fails here.
    val bounds = boundsBuilder.build()
    /** Moves the camera to the bounds of all entrances with padding when those bounds change **/
    LaunchedEffect(bounds) {
        // 210 is the edge padding in pixels. LatLngBounds compares by value, so a recomposition
        // that produces the same coordinates does not restart this effect.
        move(
            CameraUpdateFactory.newLatLngBounds(
                bounds, 210
            )
        )
    }
}

/**
 * Selects the entrance by id, passing an empty string when the id is null. The scroll runs in the
 * screen's coroutine scope because animateScrollToItem is a suspend function and this click
 * callback is not. Returning true marks the click as consumed, so the map skips its default marker
 * behaviour of centring the camera and opening an info window.
 */
private fun onMarkerClick(
    entrance: MetroEntranceGroupedByAccessVO,
    scope: CoroutineScope,
    listState: LazyListState,
    counter: Int,
    entrances: MutableState<List<MetroEntranceGroupedByAccessVO>>,
): Boolean {
    entrances.entrancesList().selectEntranceById(entrance.id ?: "")
    scope.launch {
        // scroll the list to the item when the marker is clicked
        listState.animateScrollToItem(counter)
    }
    return true
}

/**
 * The scroll behaviour is passed as this, so the toolbar and the list's nested scroll share one
 * state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopAppBarScrollBehavior.topBar() {
    ToolBar(title = stringResource(R.string.station_entrances), scrollBehavior = this)
}

/**
 * Reading value during composition subscribes the caller to this state. Assigning a new list
 * therefore recomposes both the markers and the cards.
 */
private fun MutableState<List<MetroEntranceGroupedByAccessVO>>.entrancesList(): List<MetroEntranceGroupedByAccessVO> {
    return value
}
