package com.belsanex.tmbmobile.ui.menu.profile.accessData

import androidx.compose.material3.ExperimentalMaterial3Api
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import app.composables.TmbAppTheme
import app.profile.accessdata.ProfileAccessDataChangePasswordScreenCO
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The profile's access data (changing the password), opened from the profile screen's card through createIntent. Written from its caller in its
 * plainest form: it shows the first commit's change password screen on its view model and the session.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ProfileAccessDataActivity : BaseActivity() {

    companion object {
        fun createIntent(activity: Activity): Intent = Intent(activity, ProfileAccessDataActivity::class.java)
    }

    private val viewModel: ProfileAccessDataViewModel by viewModel()

    override fun getObservedModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TmbAppTheme {
                ProfileAccessDataChangePasswordScreenCO(viewModel, session, analytics)
            }
        }
    }
}
