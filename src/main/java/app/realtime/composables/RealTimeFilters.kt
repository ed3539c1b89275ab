@file:JvmName("RealTimeFilters")

package app.realtime.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.belsanex.tmbmobile.models.nearby.NearbyPoiFilterVO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO

/**
 * The transport filter bar (RealTimeFilter.showFilters) under the name the real-time screen calls:
 * [filters] with [currentFilter] selected; a tap hands its filter to [onSelect].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun RealTimeFilter(filters: List<*>, currentFilter: NearbyPoiFilterBO, onSelect: (NearbyPoiFilterBO) -> Unit) =
    RealTimeFilter.showFilters(filters as List<NearbyPoiFilterVO>, currentFilter, onSelect, currentComposer, 0)
