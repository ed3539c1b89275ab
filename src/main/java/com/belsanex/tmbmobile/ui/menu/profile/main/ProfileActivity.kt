package com.belsanex.tmbmobile.ui.menu.profile.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.composables.TmbAppTheme
import app.resources.StringIds
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.melnenex.domain.usecase.models.customer.UserKt
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The signed-in user's profile, opened from the side menu (and from the deep links through
 * IntentUtils): it loads the user through ProfileViewModel and shows the profile title and the
 * user's name and e-mail.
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
                Surface {
                    val state by viewModel.stateFlow.collectAsState()
                    Column(Modifier.padding(16.dp)) {
                        Text(stringResource(StringIds.profile_screen_toolbar_title))
                        state.user?.let { user ->
                            Text(UserKt.getFullUserName(user))
                            Text(user.email)
                        }
                    }
                }
            }
        }
    }
}
