package com.belsanex.tmbmobile.ui.lines.bad.zoneDetail.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.base.BaseScreen
import app.composables.ToolBar
import app.soldatix.SoldaTixDetailItemKt
import app.soldatix.ZoneDetailScreenComposables
import com.belsanex.tmbmobile.ui.lines.bad.zoneDetail.SoldaTixDetailEffect
import com.belsanex.tmbmobile.ui.lines.bad.zoneDetail.SoldaTixDetailIntent
import com.belsanex.tmbmobile.ui.lines.bad.zoneDetail.SoldaTixDetailState
import com.belsanex.tmbmobile.ui.lines.bad.zoneDetail.SoldaTixDetailViewModel
import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO

/**
 * One on-demand bus zone: its name as the title (with the zone's icon, which asks to show the zone on
 * its map: NavigateToDetailMap), the zone's fixed rows
 * (app/soldatix/ZoneDetailScreenComposables: its row, its section's header and label) and its
 * stops (SoldaTixDetailItem each); a stop
 * opens its detail, its alerts card its alterations, its favourite icon goes to onFavouriteClick
 * with the stop and whether it was a favourite.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SoldaTixDetailScreen(
    viewModel: SoldaTixDetailViewModel,
    onBack: () -> Unit,
    onFavouriteClick: (LineStopBO, Boolean) -> Unit,
    onEffect: (SoldaTixDetailEffect) -> Unit,
) {
    BaseScreen<SoldaTixDetailViewModel, SoldaTixDetailState, SoldaTixDetailEffect>(viewModel, onEffectReceived = onEffect) { state ->
        val zone = state.soldaTix
        Column(Modifier.fillMaxSize()) {
            val pieces = ZoneDetailScreenComposables.INSTANCE
            ToolBar(title = zone?.name.orEmpty(), onBack = onBack, isLoading = state.isLoading, actions = {
                IconButton({ zone?.let { viewModel.handleIntent(SoldaTixDetailIntent.NavigateToDetailMap(it)) } }) { piece(pieces.zoneIcon) }
            })
            if (zone != null) {
                piece(pieces.header)
                piece(pieces.sectionIcon)
                piece(pieces.sectionText)
                LazyColumn {
                    itemsIndexed(zone.stops) { index, stop ->
                        SoldaTixDetailItemKt.SoldaTixDetailItem(
                            stop,
                            index < zone.stops.lastIndex,
                            { _: Any? -> viewModel.handleIntent(SoldaTixDetailIntent.NavigateToStopDetail(zone.code, stop.code)) },
                            { _: Any?, isFavourite: Any? -> onFavouriteClick(stop, isFavourite as Boolean) },
                            { _: Any?, alerts: Any? ->
                                @Suppress("UNCHECKED_CAST")
                                viewModel.handleIntent(SoldaTixDetailIntent.NavigateToAlteration(stop, alerts as List<BusAlertBO>))
                            },
                            currentComposer,
                            0,
                        )
                    }
                }
            }
        }
    }
}

/** One of the zone's fixed pieces (a composable lambda of ZoneDetailScreenComposables), drawn in place. */
@Composable
private fun piece(lambda: Function2<*, *, *>) {
    @Suppress("UNCHECKED_CAST")
    (lambda as (Composer, Int) -> Any?)(currentComposer, 0)
}
