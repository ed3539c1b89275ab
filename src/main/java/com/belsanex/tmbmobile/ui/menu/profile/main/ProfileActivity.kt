package com.belsanex.tmbmobile.ui.menu.profile.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import app.composables.TmbAppTheme
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import app.profile.composables.ProfileScreenCO
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The signed-in user's profile, opened from the side menu (and from the deep links through
 * IntentUtils): it loads the user through ProfileViewModel and shows the first commit's profile
 * screen (the user, and the cards that open the profile's sections).
 */
class ProfileActivity : BaseActivity() {

    companion object {
        fun newIntent(activity: Activity): Intent = Intent(activity, ProfileActivity::class.java)
    }

    private val viewModel: ProfileViewModel by viewModel()

    override fun getObservedModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onIntent(ProfileIntent.LoadProfile)
        setContent {
            TmbAppTheme {
                ProfileScreenCO(viewModel)
            }
        }
    }
}
