/*
 * Shows the help web view screen with Compose inside the view-based BaseActivity. intent builds
 * the launch intent, and onCreate sets the content, wrapped in the app theme.
 */
package com.belsanex.tmbmobile.ui.configuration.help

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.composables.TmbAppTheme
import app.help.HelpWebViewScreen
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO

/**
 * The help screen the side menu's help item opens: it shows the help web view screen
 * (HelpWebViewScreen, traced as ConfigurationHelpWebViewScreen).
 */
class ConfigurationHelpWebviewActivity : BaseActivity() {

    companion object {
        fun intent(context: Context): Intent = Intent(context, ConfigurationHelpWebviewActivity::class.java)
    }

    /**
     * Nothing is observed, and no analytics are sent: the base class gets an empty list and null.
     */
    override fun getObservedModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TmbAppTheme {
                // The composer and a change mask of 0 are passed explicitly, as the screen's
                // signature asks.
                HelpWebViewScreen.helpWebViewScreen(currentComposer, 0)
            }
        }
    }
}
