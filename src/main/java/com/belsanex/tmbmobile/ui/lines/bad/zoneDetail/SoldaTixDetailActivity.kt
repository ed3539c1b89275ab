package com.belsanex.tmbmobile.ui.lines.bad.zoneDetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.auth.adapter.AuthService
import app.composables.TmbAppTheme
import app.transit.BusLine
import app.transit.model.TransitInfoType
import app.ui.util.TransitionUtils
import app.zonedetail.map.SoldaTixDetailMapScreen
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.models.transportInfo.AlertTypeVO
import com.belsanex.tmbmobile.models.transportInfo.BusAlertVO
import com.belsanex.tmbmobile.ui.lines.alterations.TransportInfoAlterationsActivity
import com.belsanex.tmbmobile.ui.lines.bad.stopDetail.DrabeRexActivity
import com.belsanex.tmbmobile.ui.lines.bad.zoneDetail.composables.SoldaTixDetailScreen
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The detail screen of one on-demand bus zone, opened with the zone's code (the planner's
 * on-demand card, the lines and favourites lists, the subscription cards): SoldaTixDetailViewModel
 * loads the zone (LoadSoldaTix with this code) and SoldaTixDetailScreen shows it with its stops.
 * A stop opens DrabeRexActivity, its alerts the alterations screen; the top bar's zone icon shows
 * the zone on its map (SoldaTixDetailMapScreen), whose list button comes back; a favourite change asks for
 * the login first when there is no session; a zone that can't be loaded closes the screen.
 */
class SoldaTixDetailActivity : BaseActivity() {
    /** The Java callers' form: SoldaTixDetailActivity.launcher.createIntent/newIntent. */
    class Launcher {
        fun createIntent(activity: Activity, code: String): Intent =
            Intent(activity, SoldaTixDetailActivity::class.java).putExtra(ARG_CODE, code)

        fun newIntent(activity: Activity, code: String): Intent = createIntent(activity, code)
    }

    companion object {
        private const val ARG_CODE = "arg_code"

        @JvmField
        val launcher = Launcher()

        fun createIntent(activity: Activity, code: String): Intent = launcher.createIntent(activity, code)

        fun newIntent(activity: Activity, code: String): Intent = launcher.newIntent(activity, code)
    }

    private val viewModel: SoldaTixDetailViewModel by viewModel()
    private val auth: AuthService by inject()

    /** The zone shown on its map, once NavigateToDetailMap asked for it; null shows the list. */
    private var mapZone by mutableStateOf<BusLine?>(null)

    override fun getObservedModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            viewModel.handleIntent(SoldaTixDetailIntent.LoadSoldaTix(intent.getStringExtra(ARG_CODE).orEmpty()))
        }
        setContent {
            TmbAppTheme {
                val zone = mapZone
                if (zone != null) {
                    SoldaTixDetailMapScreen(zone, viewModel, getUserViewModel(), { mapZone = null }, { launchLogin() }, {})
                } else SoldaTixDetailScreen(viewModel, { finish() }, { stop, isFavourite ->
                    if (auth.isLoggedIn()) {
                        viewModel.handleIntent(SoldaTixDetailIntent.ProcessSubscription(IJotmbeSubscriptionBO.STOP(stop), isFavourite))
                    } else {
                        launchLogin()
                    }
                }, ::onEffect)
            }
        }
    }

    private fun onEffect(effect: SoldaTixDetailEffect) {
        when (effect) {
            is SoldaTixDetailEffect.NavigateToStopDetail -> TransitionUtils.startActivityWithAnimation(
                this, DrabeRexActivity.createIntent(this, effect.soldaTixCode, effect.stopCode)
            )
            is SoldaTixDetailEffect.NavigateToAlteration -> TransitionUtils.startActivityWithAnimation(
                this, TransportInfoAlterationsActivity.factory.createIntent(
                    this, TransitInfoType.BAD_STOP_DETAIL, effect.stop.code, effect.stop.elementName, null,
                    arrayListOf(BusAlertVO(AlertTypeVO.BUS_STOP, effect.busAlerts)), null, null,
                )
            )
            is SoldaTixDetailEffect.NavigateToDetailMap -> mapZone = effect.soldaTix
            SoldaTixDetailEffect.NavigateBack -> finish()
            else -> Unit
        }
    }
}
