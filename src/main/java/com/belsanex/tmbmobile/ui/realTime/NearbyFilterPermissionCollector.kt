/*
 * Drives location updates from each emitted POI filter: started when the filter is supported and
 * permission granted, stopped otherwise.
 */
package com.belsanex.tmbmobile.ui.realTime

import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO
import kotlinx.coroutines.flow.FlowCollector

class NearbyFilterPermissionCollector(private val viewModel: RealTimeViewModel) : FlowCollector<NearbyPoiFilterBO> {
    override suspend fun emit(value: NearbyPoiFilterBO) {
        onPoiFilterChanged(value)
    }

    suspend fun onPoiFilterChanged(bo: NearbyPoiFilterBO) {
        // A null permission value counts as not granted; stop is called only if updates are
        // active.
        if (!viewModel.isSupportedFilterFrom(bo) || viewModel.stateFlow.value.locationPermissionGranted != true) {
            if (viewModel.isLocationUpdatesActive()) {
                viewModel.stopLocationUpdatesFrom()
            }
            return
        }

        if (!viewModel.isLocationUpdatesActive()) {
            viewModel.startLocationUpdatesFrom()
        }
    }
}
