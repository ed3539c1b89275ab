/*
 * Shows the rating screen as a two-step Compose flow whose state lives in the activity's
 * composition. The status and the chosen rating are saved with rememberSaveable, so both survive
 * recreation. RatingAppScreen reports rating changes and button presses back through two lambdas.
 */
package com.belsanex.tmbmobile.ui.rating

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import app.composables.TmbAppTheme
import app.rating.RatingAppScreenKt
import app.rating.RatingAppStatus
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO

/**
 * The app-rating screen the side menu's rating item opens (RatingAppScreen): the user picks a
 * rating and sends it (INIT), then sees the thanks (SUCCESS), whose button closes the screen.
 */
class RatingAppActivity : BaseActivity() {

    companion object {
        fun intent(context: Context): Intent = Intent(context, RatingAppActivity::class.java)
    }

    /**
     * Returns no observed models and no screen analytics to the base activity.
     */
    override fun getObservedModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TmbAppTheme {
                // Starts at INIT with a rating of 0 until the screen reports a value.
                var status by rememberSaveable { mutableStateOf(RatingAppStatus.INIT) }
                var rating by rememberSaveable { mutableIntStateOf(0) }
                // The same button callback moves INIT to SUCCESS on the first press and finishes
                // the activity on any later press.
                RatingAppScreenKt.RatingAppScreen(
                    status, rating, 0,
                    { value: Int -> rating = value },
                    { if (status == RatingAppStatus.INIT) status = RatingAppStatus.SUCCESS else finish() },
                    currentComposer, 0, 4
                )
            }
        }
    }
}
