package com.belsanex.tmbmobile.ui.lines.bad.map

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.composables.TmbAppTheme
import badmap.BadMapScreenKt
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.models.bad.BadMapVO

/**
 * The on-demand bus zones on a full-screen map (BadMapScreen), opened from the zones list of the
 * Lines tab with the zones it shows; its back arrow closes it.
 */
class BadMapActivity : BaseActivity() {

    override fun getObservedModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val badMap = intent.getSerializableExtra(ARG_BAD_MAP) as? BadMapVO ?: BadMapVO(emptyList())
        setContent {
            TmbAppTheme {
                BadMapScreenKt.BadMapScreen(badMap, { finish() }, currentComposer, 0)
            }
        }
    }

    companion object {
        private const val ARG_BAD_MAP = "arg_bad_map"

        fun newIntent(activity: Activity, badMap: BadMapVO): Intent =
            Intent(activity, BadMapActivity::class.java).putExtra(ARG_BAD_MAP, badMap)
    }
}
