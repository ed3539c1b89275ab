package com.belsanex.tmbmobile.ui.lines.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.belsanex.tmbmobile.base.views.BaseComposeFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.models.transportInfo.LineFilterTypeVO
import org.koin.androidx.viewmodel.ext.android.viewModel
import ralretro.LinesScreenKt
import ui.base.StateHolder

/**
 * The home screen's Lines tab: the lines screen (LinesScreenComposable) on the lines view model,
 * opened on the transport filter the home screen chose last through setFilter (favourites until
 * then). Its login prompt starts the host's login flow.
 */
class LinesFragment : BaseComposeFragment() {

    private val viewModel: LinesViewModel by viewModel()

    override val items: List<StateHolder> = emptyList()

    override val screenAnalytics: ScreenAnalyticsVO
        get() = ScreenAnalyticsVO.empty()

    @Composable
    override fun renderContent() {
        LinesScreenKt.LinesScreenComposable(
            false, filter, viewModel, analyticsViewModel, navigator, { goBack() }, currentComposer, 0, 1,
        )
    }

    companion object {
        private var filter: LineFilterTypeVO = LineFilterTypeVO.FAVORITES

        /** The filter the tab opens on next; the home screen sets it before selecting the tab. */
        fun setFilter(filter: LineFilterTypeVO) {
            this.filter = filter
        }
    }
}
