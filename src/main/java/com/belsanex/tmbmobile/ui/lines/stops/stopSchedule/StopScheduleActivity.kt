/*
 * Shows one stop's schedule. createIntent puts a LineStopBO in the launch intent, and onCreate
 * reads it back or finishes the activity if it is missing. The stop and a Koin-supplied view model
 * are passed to a Compose screen, and the same stop feeds the screen analytics.
 */
package com.belsanex.tmbmobile.ui.lines.stops.stopSchedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.base2.BaseComposeActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import extensions.getSerializableIntentExtra
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.belsanex.tmbmobile.R
import app.ui.stopschedule.StopScheduleScreenCO as StopScheduleScreen
import app.ui.util.observeBackPress

class StopScheduleActivity : BaseComposeActivity() {

    /**
     * Stays null when the launch intent carries no stop, and in that case the activity finishes.
     */
    private var lineStop: LineStopBO? = null
    private val viewModel: StopScheduleViewModel by viewModel()

    companion object {
        fun createIntent(lineStop: LineStopBO, activity: Activity): Intent {
            val intent = Intent(activity, StopScheduleActivity::class.java)
            // This key must match the one readLineStopExtra checks and reads.
            intent.putExtra("arg.line.stop", lineStop)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pressing back simply finishes this activity.
        observeBackPress { finish() }
        readLineStopExtra()
    }

    // Closes the screen when no line stop was passed in the intent
    private fun readLineStopExtra() {
        if (intent.hasExtra("arg.line.stop")) {
            lineStop = intent.getSerializableIntentExtra("arg.line.stop") as LineStopBO
        } else {
            finish()
        }
    }

    // BaseComposeActivity (Java) declares its content hook with the Composer the Compose compiler
    // adds, which a Kotlin @Composable can't override: the hook runs the screen's composable lambda.
    @Suppress("UNCHECKED_CAST")
    override fun ComposableView(composer: Composer, changed: Int) =
        (screen as (Composer, Int) -> Unit)(composer, changed)

    /**
     * The lambda is kept as a field so ComposableView can cast it to its compiled form, taking
     * Composer and changed, and invoke it.
     */
    private val screen: @Composable () -> Unit = { ScreenContent() }

    @Composable
    private fun ScreenContent() {
        // The !! means this content relies on readLineStopExtra having stored a stop.
        StopScheduleScreen(viewModel, lineStop!!)
    }

    override fun getTabs(): List<Nothing> = emptyList()

    /**
     * The params hold the stop's code and name. With no stop, the empty analytics object is
     * returned.
     */
    override fun getScreenAnalytics(): ScreenAnalyticsVO =
        lineStop?.let {
            val params = mapOf(
                "codi_parada" to it.code,
                "nom_parada" to it.elementName
            )
            ScreenAnalyticsVO(
                getString(R.string.key_metro) + " - " + getString(R.string.key_line_stop_schedule),
                getString(R.string.key_app),
                params
            )
        } ?: ScreenAnalyticsVO.empty()

}
