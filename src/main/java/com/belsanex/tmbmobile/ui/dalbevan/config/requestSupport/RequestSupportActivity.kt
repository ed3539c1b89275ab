/*
 * Hosts the request-support screen in Compose on a Koin-provided RequestSupportViewModel. The
 * screen gets the view model, the base activity's analytics and a callback that sends Load, so the
 * card request is started from the screen, not from onCreate.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.requestSupport

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.composables.TmbAppTheme
import app.ui.support.RequestSupportScreenKt
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Requesting a support: RequestSupportScreen's three cards. The card request (onNtiuRequest) loads
 * the customer's status, and the screen then opens the step that status calls for.
 */
class RequestSupportActivity : BaseActivity() {

    private val viewModel: RequestSupportViewModel by viewModel()

    override fun getObservedModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TmbAppTheme {
                // Each call of this lambda sends a new Load, so every tap on the card request
                // sends its own intent.
                RequestSupportScreenKt.RequestSupportScreen(viewModel, analytics, { viewModel.handleIntent(RequestSupportIntent.Load) }, currentComposer, 0)
            }
        }
    }

    /**
     * All three factories return the same intent with no extras, so a caller may use any of them.
     */
    companion object {
        fun getInstance(context: Context): Intent = Intent(context, RequestSupportActivity::class.java)

        fun createIntent(context: Context): Intent = getInstance(context)

        fun newIntent(context: Context): Intent = getInstance(context)
    }
}
