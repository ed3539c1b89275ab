package com.belsanex.tmbmobile.ui.menu.profile.billingData.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.ExperimentalMaterial3Api
import app.composables.TmbAppTheme
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.melnenex.domain.usecase.models.orders.BillingdataBO
import mivitra.ProfileMiviTraScreen
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Editing the profile's billing data, opened from the billing data screen through createIntent
 * with the data shown there. Written from its caller in its plainest form: it shows the first
 * commit's edit screen on its view model, which loads the billing data from the server itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ProfileMiviTraActivity : BaseActivity() {

    companion object {
        fun createIntent(activity: Activity, billingData: BillingdataBO): Intent =
            Intent(activity, ProfileMiviTraActivity::class.java).putExtra("billingData", billingData)
    }

    private val viewModel: ProfileMiviTraViewModel by viewModel()

    override fun getObservedModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TmbAppTheme {
                ProfileMiviTraScreen(viewModel, analytics)
            }
        }
    }
}
