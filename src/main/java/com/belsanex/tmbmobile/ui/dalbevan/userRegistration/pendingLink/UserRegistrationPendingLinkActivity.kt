/*
 * Shows one padded text holding the pending-link status string, with no other view or action.
 */
package com.belsanex.tmbmobile.ui.dalbevan.userRegistration.pendingLink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.resources.StringIds
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO

/**
 * Shown to a customer whose registration waits for its account link (the PENDING_LINK state):
 * the pending-link status the menu's card also shows.
 */
class UserRegistrationPendingLinkActivity : BaseActivity() {

    override fun getObservedModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Converts 16 dp to pixels using the screen density, truncating the result; at density
        // 2.75 this gives 44 px on every side.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setContentView(TextView(this).apply {
            setText(StringIds.pendingLinkStatus)
            setPadding(padding, padding, padding, padding)
        })
    }

    companion object {
        /**
         * newIntent and intent return this same intent, which carries no extras.
         */
        fun getInstance(context: Context): Intent = Intent(context, UserRegistrationPendingLinkActivity::class.java)

        fun newIntent(context: Context): Intent = getInstance(context)

        fun intent(context: Context): Intent = getInstance(context)
    }
}
