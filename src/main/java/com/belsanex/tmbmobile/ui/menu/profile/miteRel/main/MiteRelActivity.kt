package com.belsanex.tmbmobile.ui.menu.profile.miteRel.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import app.analytics.AnalyticsReporter
import app.composables.TmbAppTheme
import app.miterel.MiteRelScreen
import app.subscription.alert.SubscriptionsViewModel
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The signed-in user's alerts (the line and stop subscriptions, with and without alerts), opened
 * from the side menu: MiteRelScreen on MiteRelViewModel, with the subscription alerts controller
 * that switches an alert off and the analytics presenter. The screen loads on every start, so an
 * alert added on the notifications screen it opens shows on coming back.
 */
class MiteRelActivity : BaseActivity() {

    companion object {
        fun intent(context: Context): Intent = Intent(context, MiteRelActivity::class.java)
    }

    private val viewModel: MiteRelViewModel by viewModel()

    private val subscriptionsPresenter: SubscriptionsViewModel by viewModel()

    private val analyticsPresenter: AnalyticsReporter by viewModel()

    override fun getObservedModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TmbAppTheme {
                Surface {
                    MiteRelScreen(viewModel, analyticsPresenter, subscriptionsPresenter)
                }
            }
        }
    }
}
