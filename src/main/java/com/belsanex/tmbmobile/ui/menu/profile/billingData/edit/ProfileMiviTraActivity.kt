package com.belsanex.tmbmobile.ui.menu.profile.billingData.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.res.stringResource
import app.composables.TmbAppTheme
import app.composables.whiteToolBar
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.melnenex.domain.usecase.models.orders.BillingdataBO

/**
 * Editing the profile's billing data, opened from the billing data screen through createIntent
 * with the data shown there. Written from its caller in its plainest form: it shows the section's
 * title.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ProfileMiviTraActivity : BaseActivity() {

    companion object {
        fun createIntent(activity: Activity, billingData: BillingdataBO): Intent =
            Intent(activity, ProfileMiviTraActivity::class.java).putExtra("billingData", billingData)
    }

    override fun getObservedModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TmbAppTheme {
                whiteToolBar(title = stringResource(R.string.billing_data_title))
            }
        }
    }
}
