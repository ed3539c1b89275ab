package com.belsanex.tmbmobile.ui.menu.profile.billingData.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import app.composables.TmbAppTheme
import app.profile.billingdata.ProfileBillingDataScreen
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The profile's billing data, opened from the profile screen's card through createIntent. Written
 * from its caller in its plainest form: it shows the first commit's billing data screen on its view
 * model.
 */
class ProfileBillingDataActivity : BaseActivity() {

    companion object {
        fun createIntent(activity: Activity): Intent = Intent(activity, ProfileBillingDataActivity::class.java)
    }

    private val viewModel: ProfileBillingDataViewModel by viewModel()

    override fun getObservedModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TmbAppTheme {
                ProfileBillingDataScreen(viewModel, analytics)
            }
        }
    }
}
