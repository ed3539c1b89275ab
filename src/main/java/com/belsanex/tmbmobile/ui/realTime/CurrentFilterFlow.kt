/*
 * Turns a RealTimeState flow into its currentFilter values; each collect re-collects source
 * through a FilterFlowCollector, emitting one filter per state.
 */
package com.belsanex.tmbmobile.ui.realTime

import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CurrentFilterFlow(private val source: Flow<RealTimeState>) : Flow<NearbyPoiFilterBO> {
    override suspend fun collect(collector: FlowCollector<NearbyPoiFilterBO>) {
        source.collect(FilterFlowCollector(collector))
    }
}
