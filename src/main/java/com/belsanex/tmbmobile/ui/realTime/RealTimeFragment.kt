package com.belsanex.tmbmobile.ui.realTime

import androidx.compose.runtime.Composable
import app.realtime.composables.RealTimeScreen
import com.belsanex.tmbmobile.base.views.BaseComposeFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.base.StateHolder

/**
 * The home screen's real-time tab: the real-time screen (RealTimeScreen) on the real-time view
 * model, opened on the transport filter the home screen chose last through setFilter (favourites
 * until then). Its login prompt starts the host's login flow.
 */
class RealTimeFragment : BaseComposeFragment() {

    private val viewModel: RealTimeViewModel by viewModel()

    override val items: List<StateHolder> = emptyList()

    override val screenAnalytics: ScreenAnalyticsVO
        get() = ScreenAnalyticsVO.empty()

    @Composable
    override fun renderContent() {
        RealTimeScreen(
            filterSelected = filter,
            viewModel = viewModel,
            analyticsPresenter = analyticsViewModel,
            authPresenter = navigator,
            onLoginAction = { goBack() },
        )
    }

    companion object {
        private var filter: NearbyPoiFilterBO = NearbyPoiFilterBO.FAVOURITES

        /** The filter the tab opens on next; the home screen sets it before selecting the tab. */
        fun setFilter(filter: NearbyPoiFilterBO) {
            this.filter = filter
        }
    }
}
