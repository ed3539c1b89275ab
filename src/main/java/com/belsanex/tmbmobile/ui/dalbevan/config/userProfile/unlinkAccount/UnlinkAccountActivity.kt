/*
 * Builds the unlink screen directly in Compose from two LiveData values of the view model turned
 * into Compose state. It shows a title, then either the success texts or the confirmation text and
 * button. The view model is held through its SupportScreenActions type, and getObservedModels
 * hands it to the base activity.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.unlinkAccount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.composables.TmbAppTheme
import app.subscription.ui.SupportScreenActions
import app.subscription.ui.UnlinkAccountViewModel
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Unlinking the T-Mobilitat account, opened from the user profile with no extras: it asks to
 * confirm, the button unlinks through UnlinkAccountViewModel, and once unlinked it says so; a
 * failed unlink shows the failure title.
 */
class UnlinkAccountActivity : BaseActivity() {

    companion object {
        fun createIntent(activity: Activity): Intent = Intent(activity, UnlinkAccountActivity::class.java)
    }

    /**
     * Koin creates an UnlinkAccountViewModel scoped to this activity; only the
     * SupportScreenActions members are used here.
     */
    private val viewModel: SupportScreenActions by viewModel<UnlinkAccountViewModel>()

    override fun getObservedModels(): List<Any> = listOf(viewModel)

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TmbAppTheme {
                Surface {
                    // observeAsState starts as null until the first value arrives, so the screen
                    // opens on the confirmation branch until true comes in.
                    val unlinked by viewModel.observeState().observeAsState()
                    // When refreshing is true, the failure title is added above the confirmation
                    // text; null or false leaves it out.
                    val failed by viewModel.refreshing.observeAsState()
                    Column(Modifier.padding(16.dp)) {
                        Text(stringResource(R.string.settings_t_mobilitat_account_unlink))
                        // Success is checked first, so the failure title never shows next to the
                        // success texts.
                        when {
                            unlinked == true -> {
                                Text(stringResource(R.string.settings_t_mobilitat_account_unlink_success_title))
                                Text(stringResource(R.string.settings_t_mobilitat_account_unlink_success_subtitle))
                            }
                            else -> {
                                if (failed == true) Text(stringResource(R.string.settings_t_mobilitat_account_unlink_failure_title))
                                Text(stringResource(R.string.settings_t_mobilitat_account_unlink_dialog_text))
                                // The button calls onRetry for the first attempt and for any later
                                // one. The branch stays on screen until unlinked becomes true.
                                Button(onClick = { viewModel.onRetry() }) {
                                    Text(stringResource(R.string.settings_t_mobilitat_account_unlink))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
