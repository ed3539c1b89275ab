/*
 * Uses a bare FrameLayout as its content and places SupportsFragment in it, with the tab taken
 * from the starting intent. The three companion factories all return the same intent.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO

/**
 * The supports screen on its own: it hosts SupportsFragment (standalone, so back finishes this
 * screen) on the tab the caller asks for.
 */
class SupportsActivity : BaseActivity() {

    override fun getObservedModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container gets R.id.fragment_container so the transaction below can find it by that
        // id.
        val container = FrameLayout(this).apply { id = R.id.fragment_container }
        setContentView(container)
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and replacing it again would discard its state.
        if (savedInstanceState == null) {
            // A missing extra, or one that is not a SupportsNavigation, falls back to DEFAULT.
            val navigation = intent.getSerializableExtra(ARG_NAVIGATION) as? SupportsNavigation ?: SupportsNavigation.DEFAULT
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, SupportsFragment.newInstance(navigation))
                .commit()
        }
    }

    companion object {
        private const val ARG_NAVIGATION = "arg_supports_navigation"

        fun getInstance(context: Context, navigation: SupportsNavigation): Intent =
            Intent(context, SupportsActivity::class.java).putExtra(ARG_NAVIGATION, navigation)

        fun newIntent(context: Context, navigation: SupportsNavigation): Intent = getInstance(context, navigation)

        fun intent(context: Context, navigation: SupportsNavigation): Intent = getInstance(context, navigation)
    }
}
