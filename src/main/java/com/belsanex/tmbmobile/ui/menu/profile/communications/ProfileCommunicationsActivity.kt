package com.belsanex.tmbmobile.ui.menu.profile.communications

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import app.composables.TmbAppTheme
import app.profile.communications.ProfileCommunicationScreen
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The profile's communications (the channels the customer is sent news and alerts on), opened from
 * the profile screen's card through createIntent. Written from its caller in its plainest form: it
 * shows the first commit's communications screen on its view model.
 */
class ProfileCommunicationsActivity : BaseActivity() {

    companion object {
        fun createIntent(activity: Activity): Intent = Intent(activity, ProfileCommunicationsActivity::class.java)
    }

    private val viewModel: ProfileCommunicationsViewModel by viewModel()

    override fun getObservedModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TmbAppTheme {
                ProfileCommunicationScreen(viewModel, analytics)
            }
        }
    }
}
