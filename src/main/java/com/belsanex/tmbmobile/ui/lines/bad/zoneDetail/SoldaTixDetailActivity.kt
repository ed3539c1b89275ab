package com.belsanex.tmbmobile.ui.lines.bad.zoneDetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.google.android.material.appbar.MaterialToolbar

/**
 * The detail screen of one on-demand bus zone, opened with the zone's code (the planner's
 * on-demand card, the lines and favourites lists, the subscription cards). Its title names the
 * zone; the zone's stops come from SoldaTixDetailViewModel (LoadSoldaTix with this code), which
 * is not in the build yet.
 */
class SoldaTixDetailActivity : BaseActivity() {
    /** The Java callers' form: SoldaTixDetailActivity.launcher.createIntent/newIntent. */
    class Launcher {
        fun createIntent(activity: Activity, code: String): Intent =
            Intent(activity, SoldaTixDetailActivity::class.java).putExtra(ARG_CODE, code)

        fun newIntent(activity: Activity, code: String): Intent = createIntent(activity, code)
    }

    companion object {
        private const val ARG_CODE = "arg_code"

        @JvmField
        val launcher = Launcher()

        fun createIntent(activity: Activity, code: String): Intent = launcher.createIntent(activity, code)

        fun newIntent(activity: Activity, code: String): Intent = launcher.newIntent(activity, code)
    }

    override fun getObservedModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val toolbar = MaterialToolbar(this)
        root.addView(toolbar, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setContentView(root)
        val code = intent.getStringExtra(ARG_CODE).orEmpty()
        setupToolbar(toolbar, "${getString(R.string.zoneSingular)} $code", true)
    }
}
