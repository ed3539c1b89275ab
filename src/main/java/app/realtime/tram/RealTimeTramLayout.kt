@file:JvmName("RealTimeTramLayoutForms")

package app.realtime.tram

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.belsanex.tmbmobile.ui.realTime.RealTimeState
import com.belsanex.tmbmobile.ui.realTime.RealTimeViewModel
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO

/**
 * The real-time tab's tram list (RealTimeTramLayoutKt.RealTimeTramLayout) under the name the real-time screen calls: the stations
 * with their waiting times, the one matching [textFilter] marked, their positions kept in
 * [stationPositions]; [addStation] (un)subscribes a station.
 */
@Composable
fun ColumnScope.RealTimeTramLayout(
    viewModel: RealTimeViewModel,
    state: RealTimeState,
    stationPositions: SnapshotStateMap<String, Float>,
    textFilter: String?,
    showSearchCard: (String) -> Unit,
    showRemoveTextSearch: (String) -> Unit,
    addStation: (IJotmbeSubscriptionBO, Boolean) -> Unit,
) = RealTimeTramLayoutKt.RealTimeTramLayout(
    this, viewModel, state, stationPositions, textFilter, showSearchCard, showRemoveTextSearch, addStation,
    currentComposer, 0,
)
