package com.belsanex.tmbmobile.ui.lines.bad.stopDetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.composables.TmbAppTheme
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO

/**
 * A bus-on-demand stop, opened with the stop's code (and the code of its zone when the caller
 * knows it) from the subscriptions, the real-time tab and the zone map. Its screen (DrabeRexViewModel
 * on the stop's arrivals and subscription) needs the transit-info and counter use cases, which are
 * not built yet, so for now the screen shows the stop's code.
 */
class DrabeRexActivity : BaseActivity() {

    companion object {
        private const val ARG_SOLDATIX_CODE = "arg_soldatix_code"
        private const val ARG_STOP_CODE = "arg_stop_code"

        fun createIntent(activity: Activity, soldaTixCode: String?, stopCode: String?): Intent =
            Intent(activity, DrabeRexActivity::class.java)
                .putExtra(ARG_SOLDATIX_CODE, soldaTixCode)
                .putExtra(ARG_STOP_CODE, stopCode)

        /** The same intent under the names other callers use. */
        fun newIntent(activity: Activity, soldaTixCode: String?, stopCode: String?): Intent =
            createIntent(activity, soldaTixCode, stopCode)

        fun readIntentExtras(activity: Activity, soldaTixCode: String?, stopCode: String?): Intent =
            createIntent(activity, soldaTixCode, stopCode)
    }

    override fun getObservedModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val stopCode = intent.getStringExtra(ARG_STOP_CODE).orEmpty()
        setContent {
            TmbAppTheme {
                Surface {
                    Text(stopCode, Modifier.padding(16.dp))
                }
            }
        }
    }
}
