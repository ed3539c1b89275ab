/*
 * Shows the schedule screen for one metro stop, which arrives as an intent extra built by
 * newIntent and is read by loadLineStop. onCreate hooks the back press to finishScreen and then
 * loads the stop. The Compose hook runs ScreenContent, which hands the Koin-injected view model
 * and the stop to MetroStationScheduleScreen. getScreenAnalytics reads the same extra again to
 * build the analytics parameters.
 */
package com.belsanex.tmbmobile.ui.lines.stops.metroStationSchedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.base2.BaseComposeActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import app.ui.util.observeBackPress
import extensions.getSerializableIntentExtra
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.belsanex.tmbmobile.R
import app.ui.schedule.MetroStationScheduleScreen

class MetroStationScheduleActivity : BaseComposeActivity() {

    companion object {
        // # Arguments
        private const val argLineStopArg = "arg.line.stop"

        /**
         * Stores the stop as an extra under argLineStopArg, the same key that loadLineStop checks
         * and reads back.
         */
        fun newIntent(lineStop: LineStopBO, activity: Activity): Intent {
            val intent = Intent(activity, MetroStationScheduleActivity::class.java)
            intent.putExtra(argLineStopArg, lineStop)
            return intent
        }
    }

    // # Properties
    private val viewModel: MetroStationScheduleViewModel by viewModel()
    /**
     * Stays null until loadLineStop finds the extra, and keeps its old value whenever the extra is
     * missing.
     */
    private var lineStop: LineStopBO? = null

    // BaseComposeActivity (Java) declares its content hook with the Composer the Compose compiler
    // adds, which a Kotlin @Composable can't override: the hook runs the screen's composable lambda.
    @Suppress("UNCHECKED_CAST")
    override fun ComposableView(composer: Composer, changed: Int) =
        (screen as (Composer, Int) -> Unit)(composer, changed)

    private val screen: @Composable () -> Unit = { ScreenContent() }

    // # Lifecycle
    @Composable
    private fun ScreenContent() {
        // The !! throws if lineStop is still null, so composing this depends on loadLineStop
        // having found the extra.
        MetroStationScheduleScreen(
            viewModel = viewModel,
            metroStation = lineStop!!
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the stop is loaded, so a back press always just finishes the activity.
        observeBackPress { finishScreen() }
        loadLineStop()
    }

    override fun getTabs(): List<Any> = emptyList()


    // # Private methods
    private fun loadLineStop() {
        // Without the extra the activity is finished and lineStop is left unchanged rather than
        // cleared.
        if (this.intent.hasExtra(argLineStopArg)) {
            lineStop = intent.getSerializableIntentExtra(argLineStopArg) as LineStopBO
        } else {
            finish()
        }
    }

    private fun finishScreen() {
        finish()
    }


    /**
     * Reads the extra again on every call, so a missing extra calls finish() again; with no stop
     * loaded it returns ScreenAnalyticsVO.empty().
     */
    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        loadLineStop()
        val lineStop = this.lineStop
        return if (lineStop != null) {

            val params =
                mapOf(
                    Pair(first = "codi_estacio", second = lineStop.code),
                    Pair(
                        first = "nom_estacio",
                        second = lineStop.elementName
                    )
                )
            ScreenAnalyticsVO(
                firebaseScreen = "${getString(R.string.transport_information)} - ${
                    getString(
                        R.string.xarxa_tmb
                    )
                }",
                contentGroup = getString(R.string.title_disclaimer),
                parameters = params
            )
        } else ScreenAnalyticsVO.empty()
    }
}
