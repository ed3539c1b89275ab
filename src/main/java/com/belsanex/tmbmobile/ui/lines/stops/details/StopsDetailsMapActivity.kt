package com.belsanex.tmbmobile.ui.lines.stops.details

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.base2.BaseComposeActivity
import app.extras.SerializableExtrasKt.getSerializableIntentExtra
import app.stops.details.StopsDetailsMapScreenCO
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.transportInfo.isFavourite
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The stop details' full-screen map: the stop (under "arg_line_stop") with its metro entrances and
 * the favourite and trip-planner buttons. Leaving it tells the stop details screen, under
 * "arg_subscription_changed", whether the stop's subscription changed here.
 */
class StopsDetailsMapActivity : BaseComposeActivity() {

    companion object {
        fun createIntent(activity: Activity, lineStop: LineStopBO): Intent =
            Intent(activity, StopsDetailsMapActivity::class.java).putExtra(ARG_LINE_STOP, lineStop)

        private const val ARG_LINE_STOP = "arg_line_stop"
    }

    private val viewModel: StopDetailsViewModel by viewModel()

    private val lineStop: LineStopBO? by lazy { getSerializableIntentExtra(intent, ARG_LINE_STOP) as? LineStopBO }

    // BaseComposeActivity (Java) declares its content hook with the Composer the Compose compiler
    // adds, which a Kotlin @Composable can't override: the hook runs the screen's composable lambda.
    @Suppress("UNCHECKED_CAST")
    override fun ComposableView(composer: Composer, changed: Int) =
        (screen as (Composer, Int) -> Unit)(composer, changed)

    private val screen: @Composable () -> Unit = {
        // Without a stop there is nothing to show.
        val stop = lineStop
        if (stop == null) {
            finish()
        } else {
            StopsDetailsMapScreenCO(
                lineStop = stop,
                viewModel = viewModel,
                authPresenter = exposeAppViewModel(),
                onBackPressed = { close(stop) },
                onLoginClick = { startLoginFlow() },
            )
        }
    }

    // The view model's stop is the one refreshed after a subscription change made on this map.
    private fun close(stop: LineStopBO) {
        val changed = viewModel.stateFlow.value.lineStop?.let { it.isFavourite() != stop.isFavourite() } == true
        setResult(RESULT_OK, Intent().putExtra("arg_subscription_changed", changed))
        finish()
    }

    override fun getTabs(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()
}
