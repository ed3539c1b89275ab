package com.belsanex.tmbmobile.ui.lines.bad.stopDetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import app.auth.adapter.AuthService
import app.composables.TmbAppTheme
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.ui.lines.bad.stopDetail.composables.DrabeRexLayout
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A bus-on-demand stop, opened with the stop's code (and the code of its zone when the caller
 * knows it) from the subscriptions, the real-time tab and the zone screens: DrabeRexViewModel
 * loads it (LoadBadStop) and DrabeRexLayout shows it. A favourite change asks for the login first
 * when there is no session; a stop that can't be loaded closes the screen.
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

    private val viewModel: DrabeRexViewModel by viewModel()
    private val auth: AuthService by inject()

    override fun getObservedModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            viewModel.handleIntent(
                DrabeRexIntent.LoadBadStop(
                    intent.getStringExtra(ARG_SOLDATIX_CODE).orEmpty(),
                    intent.getStringExtra(ARG_STOP_CODE).orEmpty(),
                )
            )
        }
        setContent {
            TmbAppTheme {
                DrabeRexLayout(viewModel, { finish() }, { stop, isFavourite ->
                    if (auth.isLoggedIn()) {
                        viewModel.handleIntent(DrabeRexIntent.ProcessSubscription(stop.toSubscription(), isFavourite))
                    } else {
                        launchLogin()
                    }
                }) { effect ->
                    if (effect is DrabeRexEffect.Dismiss) finish()
                }
            }
        }
    }
}
