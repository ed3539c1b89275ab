package com.belsanex.tmbmobile.ui.nearby.main

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.nearby.NearbyBikeFilters
import app.nearby.NearbyPoiFilters
import app.nearby2.NearbyMarkerKt
import app.resources.DrawableIds
import com.belsanex.tmbmobile.models.nearby.NearbyBikeOperatorFilterVO
import com.belsanex.tmbmobile.models.nearby.NearbyPoiFilterVO
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiKt
import maps.GoogleMapCO
import nearby3.NearbyBikeFilterAdapter
import nearby3.NearbyMapViewModel
import nearby3.NearbyPoiFilterAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The nearby screen's view model, which the screen and its detail fragments share. */
fun nearbyViewModel(activity: ComponentActivity): NearbyMapViewModel = activity.getViewModel()

/** Shows the nearby screen's map and list in the view. */
fun showNearby(view: ComposeView, viewModel: NearbyMapViewModel) {
    view.setContent { NearbyScreen(viewModel) }
}

/**
 * The map around the user's location (the location permission asked for, the location marked),
 * with the stops and stations near it marked (a bike station by its bikes' and docks' pie,
 * app/nearby2/NearbyMarkerKt), and their list under it, nearest first; the transport filters above
 * (nearby3/NearbyPoiFilterAdapter over app/nearby/NearbyPoiFilters: all, or the modes chosen) keep
 * the points of the modes chosen (NearbyPoiKt.getFilteredNearbyPois); with the bicycle filter alone,
 * the bike operator filters under them (nearby3/NearbyBikeFilterAdapter over app/nearby/NearbyBikeFilters)
 * keep the bikes of the operators chosen; a point, tapped on the map or in the list, opens its detail.
 */
@Composable
fun NearbyScreen(viewModel: NearbyMapViewModel) {
    val pois = viewModel.poiList.observeAsState(emptyList()).value
    val context = LocalContext.current
    val filters = remember { NearbyPoiFilters.defaultPoiFilters() }
    var activeTypes by remember { mutableStateOf(NearbyPoiFilters.getActiveFilterTypes(filters)) }
    val operators = remember { NearbyBikeFilters.defaultOperatorFilters() }
    var activeOperatorTypes by remember { mutableStateOf(NearbyBikeFilters.getActiveOperatorTypes(operators)) }
    val shown = NearbyPoiKt.getFilteredNearbyPois(ArrayList(pois), activeTypes, activeOperatorTypes)
    Column(Modifier.fillMaxSize()) {
        FilterRow { row ->
            NearbyPoiFilterAdapter(filters) { list: Any?, _: Any? ->
                @Suppress("UNCHECKED_CAST")
                activeTypes = NearbyPoiFilters.getActiveFilterTypes(list as List<NearbyPoiFilterVO>)
                row.adapter?.notifyDataSetChanged()
            }
        }
        if (NearbyPoiFilters.isOnlyBicycleActive(filters)) {
            FilterRow { row ->
                NearbyBikeFilterAdapter(operators) { list: Any?, _: Any? ->
                    @Suppress("UNCHECKED_CAST")
                    activeOperatorTypes = NearbyBikeFilters.getActiveOperatorTypes(list as List<NearbyBikeOperatorFilterVO>)
                    row.adapter?.notifyDataSetChanged()
                }
            }
        }
        GoogleMapCO(
            modifier = Modifier.fillMaxWidth().weight(1f),
            uiSettingsEnabled = true,
            showLocation = true,
            iconRes = DrawableIds.ic_map_marker,
            onLocationChanged = { viewModel.loadPois(it) },
        ) {
            shown.forEach { poi ->
                Marker(
                    state = MarkerState(LatLng(poi.latitude, poi.longitude)),
                    title = poi.name,
                    icon = remember(poi) { pieIcon(context, poi) },
                    onClick = { viewModel.selectPoi(poi); true },
                )
            }
        }
        Column(Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState())) {
            shown.forEach { poi -> NearbyPoiRow(poi) { viewModel.selectPoi(poi) } }
        }
    }
}

/** A horizontal row of filter cards, shown by the adapter [adapter] makes for the row. */
@Composable
private fun FilterRow(adapter: (RecyclerView) -> RecyclerView.Adapter<*>) {
    AndroidView(
        factory = { ctx ->
            RecyclerView(ctx).apply {
                layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
                this.adapter = adapter(this)
            }
        },
        modifier = Modifier.fillMaxWidth(),
    )
}

/** A bike station's marker: the map marker inside the pie of its bikes and docks (none for other points). */
private fun pieIcon(context: Context, poi: NearbyPoiBO): BitmapDescriptor? {
    if (!NearbyMarkerKt.isBikeRent(poi) || NearbyMarkerKt.lacksBikeOrDockCounts(poi)) return null
    val drawable = ContextCompat.getDrawable(context, DrawableIds.ic_map_marker) ?: return null
    val size = maxOf(drawable.intrinsicWidth, drawable.intrinsicHeight, 1)
    val base = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    drawable.setBounds(0, 0, size, size)
    drawable.draw(Canvas(base))
    return BitmapDescriptorFactory.fromBitmap(NearbyMarkerKt.drawPieOnBitmap(poi, context, base))
}

/** A point of the list: its name with its code, and its address. */
@Composable
private fun NearbyPoiRow(poi: NearbyPoiBO, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text("${poi.name}  (${poi.code})")
        Text(poi.address)
    }
}
