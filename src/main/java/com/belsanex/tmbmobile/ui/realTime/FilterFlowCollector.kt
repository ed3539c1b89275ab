/*
 * Forwards each received RealTimeState's currentFilter to the downstream collector, one emission
 * per state, without dropping repeated values.
 */
package com.belsanex.tmbmobile.ui.realTime

import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO
import kotlinx.coroutines.flow.FlowCollector

class FilterFlowCollector(private val downstream: FlowCollector<NearbyPoiFilterBO>) : FlowCollector<RealTimeState> {
    override suspend fun emit(value: RealTimeState) {
        downstream.emit(value.currentFilter)
    }
}
