package com.belsanex.tmbmobile.ui.menu.profile.personalInfo.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import app.composables.TmbAppTheme
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import org.koin.androidx.viewmodel.ext.android.viewModel
import profile.personalinfo.composables.ProfilePersonalInfoScreenCO

/**
 * The profile's personal information, opened from the profile screen's card through createIntent.
 * Written from its caller in its plainest form: it shows the first commit's personal information
 * screen on its view model.
 */
class ProfilePersonalInfoActivity : BaseActivity() {

    companion object {
        fun createIntent(activity: Activity): Intent = Intent(activity, ProfilePersonalInfoActivity::class.java)
    }

    private val viewModel: ProfilePersonalInfoViewModel by viewModel()

    override fun getObservedModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TmbAppTheme {
                ProfilePersonalInfoScreenCO(viewModel)
            }
        }
    }
}
