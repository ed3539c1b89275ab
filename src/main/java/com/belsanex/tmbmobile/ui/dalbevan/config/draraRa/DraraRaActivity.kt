package com.belsanex.tmbmobile.ui.dalbevan.config.draraRa

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import androidx.compose.runtime.currentComposer
import app.composables.TmbAppTheme
import app.drarara.DraraRaScreenKt
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The WUS (phone card) option of the T-Mobilitat settings, opened from ConfigActivity with no
 * extras: DraraRaScreen on DraraRaViewModel, with the base screen's menu view model and analytics.
 */
class DraraRaActivity : BaseActivity() {

    companion object {
        fun createIntent(activity: Activity): Intent = Intent(activity, DraraRaActivity::class.java)
    }

    private val viewModel: DraraRaViewModel by viewModel()

    override fun getObservedModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TmbAppTheme {
                Surface {
                    DraraRaScreenKt.DraraRaScreen(menuViewModel, analytics, viewModel, currentComposer, 0)
                }
            }
        }
    }
}
