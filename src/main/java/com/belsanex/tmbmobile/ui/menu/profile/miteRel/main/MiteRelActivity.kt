package com.belsanex.tmbmobile.ui.menu.profile.miteRel.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.composables.TmbAppTheme
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO

/**
 * The signed-in user's alerts (subscriptions with notifications), opened from the side menu. Its
 * screen (app/miterel/MiteRelScreen.kt on MiteRelViewModel) needs the alert intents and effects,
 * the notifications and search screens and toolbars that are not built yet, so for now the screen
 * shows its title.
 */
class MiteRelActivity : BaseActivity() {

    companion object {
        fun intent(context: Context): Intent = Intent(context, MiteRelActivity::class.java)
    }

    override fun getObservedModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TmbAppTheme {
                Surface {
                    Text(stringResource(R.string.menu_alerts), Modifier.padding(16.dp))
                }
            }
        }
    }
}
