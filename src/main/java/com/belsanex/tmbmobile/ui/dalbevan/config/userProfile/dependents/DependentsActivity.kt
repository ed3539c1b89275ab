package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.dependents

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import androidx.compose.runtime.currentComposer
import app.composables.TmbAppTheme
import com.belsanex.tmbmobile.ui.menu.main.MainIntent
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import dependents.composables.DependentsLayoutKt
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The customer's dependents, opened from the user profile with no extras: DependentsLayoutCO on
 * DependentsViewModel, which loads them on every resume (with the menu's view model, which holds the
 * customer a dependent's support request is made for).
 */
class DependentsActivity : BaseActivity() {

    companion object {
        fun createIntent(activity: Activity): Intent = Intent(activity, DependentsActivity::class.java)
    }

    private val viewModel: DependentsViewModel by viewModel()

    override fun getObservedModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The rows' support request reads the customer from the menu's view model: load it.
        menuViewModel.onIntent(MainIntent.Reload(this))
        setContent {
            TmbAppTheme {
                Surface {
                    DependentsLayoutKt.DependentsLayoutCO(viewModel, menuViewModel, currentComposer, 0)
                }
            }
        }
    }
}
