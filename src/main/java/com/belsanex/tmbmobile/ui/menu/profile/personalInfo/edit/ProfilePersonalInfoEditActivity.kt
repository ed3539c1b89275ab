package com.belsanex.tmbmobile.ui.menu.profile.personalInfo.edit

import androidx.compose.material3.ExperimentalMaterial3Api
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.ui.res.stringResource
import app.composables.TmbAppTheme
import app.composables.whiteToolBar
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO

/**
 * Editing the profile's personal information, opened from the personal information screen through
 * launcher.intentFor. Written from its caller in its plainest form: it shows the section's title
 * (the first commit holds no edit screen for ProfilePersonalInfoEditViewModel).
 */
@OptIn(ExperimentalMaterial3Api::class)
class ProfilePersonalInfoEditActivity : BaseActivity() {

    companion object launcher {
        fun intentFor(activity: Activity): Intent = Intent(activity, ProfilePersonalInfoEditActivity::class.java)
    }

    override fun getObservedModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TmbAppTheme {
                whiteToolBar(title = stringResource(R.string.personalInfoTitle))
            }
        }
    }
}
