package com.belsanex.tmbmobile.ui.lines.bad.stopDetail.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.base.BaseScreen
import app.composables.ToolBar
import app.draberex.DrabeRexComposables
import app.transit.BusStopItem
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.lines.bad.stopDetail.DrabeRexEffect
import com.belsanex.tmbmobile.ui.lines.bad.stopDetail.DrabeRexState
import com.belsanex.tmbmobile.ui.lines.bad.stopDetail.DrabeRexViewModel
import com.melnenex.domain.usecase.models.transportInfo.CoreStopTransferBO

/**
 * One on-demand bus stop: its name as the title (its zone's as the subtitle, when known), its
 * code, the stop's fixed rows (app/draberex/DrabeRexComposables: the stop's row, the
 * image row, the transfers' section or its empty state, the footer), the transfers at the stop,
 * and a favourite icon that goes to onFavouriteClick with the stop and whether it was a favourite.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DrabeRexLayout(
    viewModel: DrabeRexViewModel,
    onBack: () -> Unit,
    onFavouriteClick: (BusStopItem, Boolean) -> Unit,
    onEffect: (DrabeRexEffect) -> Unit,
) {
    BaseScreen<DrabeRexViewModel, DrabeRexState, DrabeRexEffect>(viewModel, onEffectReceived = onEffect) { state ->
        val stop = state.badStop
        Column(Modifier.fillMaxSize()) {
            ToolBar(
                title = stop?.name.orEmpty(),
                onBack = onBack,
                isLoading = state.isLoading,
                subtitle = stop?.lineName?.ifEmpty { null },
                actions = stop?.let {
                    {
                        IconButton(onClick = { onFavouriteClick(it, it.isFavorite) }) {
                            Icon(
                                painterResource(if (it.isFavorite) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off),
                                stringResource(R.string.favorite),
                            )
                        }
                    }
                },
            )
            if (stop != null) {
                Text(stop.code, Modifier.padding(16.dp))
                val pieces = DrabeRexComposables.instance
                piece(pieces.stopDetailRow)
                piece(pieces.imageLabelRow)
                piece(pieces.labelSection)
                val transfers = stop.stopTransfers.filterIsInstance<CoreStopTransferBO>()
                if (transfers.isEmpty()) piece(pieces.emptyStateText)
                transfers.forEach {
                    Text(it.name, Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
                }
                piece(pieces.stopDetailFooter)
            }
        }
    }
}

/** One of the stop's fixed pieces (a composable lambda of DrabeRexComposables), drawn in place. */
@Composable
private fun piece(lambda: Function2<*, *, *>) {
    @Suppress("UNCHECKED_CAST")
    (lambda as (Composer, Int) -> Any?)(currentComposer, 0)
}
