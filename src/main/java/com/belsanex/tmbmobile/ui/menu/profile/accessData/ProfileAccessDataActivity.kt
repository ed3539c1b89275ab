package com.belsanex.tmbmobile.ui.menu.profile.accessData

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
 * The profile's access data (changing the password), opened from the profile screen's card through createIntent. Written from its caller in its
 * plainest form: it shows the section's title.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ProfileAccessDataActivity : BaseActivity() {

    companion object {
        fun createIntent(activity: Activity): Intent = Intent(activity, ProfileAccessDataActivity::class.java)
    }

    override fun getObservedModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TmbAppTheme {
                whiteToolBar(title = stringResource(R.string.change_password_title))
            }
        }
    }
}
