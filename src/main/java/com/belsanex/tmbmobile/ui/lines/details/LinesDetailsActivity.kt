package com.belsanex.tmbmobile.ui.lines.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import app.composables.TmbAppTheme
import app.lines.info.LinesDetailsScreenCO
import app.transit2.TransitLineMappingKt
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.models.transportInfo.LineDetailVO
import com.melnenex.domain.usecase.models.transportInfo.LineBO
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A line's details: LinesDetailsScreen reads the line from the "arg_line_details" extra this
 * screen's callers put, and asks for the login through the base activity.
 */
class LinesDetailsActivity : BaseActivity() {

    private val viewModel: LineDetailsViewModel by viewModel()

    override fun getObservedModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TmbAppTheme {
                LinesDetailsScreenCO(viewModel, analytics, getUserViewModel()) { launchLogin() }
            }
        }
    }

    companion object {
        private const val ARG_LINE_DETAILS = "arg_line_details"

        fun getInstance(context: Context, lineDetail: LineDetailVO): Intent =
            Intent(context, LinesDetailsActivity::class.java).putExtra(ARG_LINE_DETAILS, lineDetail)

        /** The lines tab's form (LinesScreenKt). */
        fun createIntent(context: Context, lineDetail: LineDetailVO): Intent = getInstance(context, lineDetail)

        /** The transfers tabs' form (CustomTransfersTabsScreenKt). */
        fun newIntent(context: Context, lineDetail: LineDetailVO): Intent = getInstance(context, lineDetail)

        /** The middle generation's line tabs' form: the tapped line. */
        fun newIntent(context: Context, line: LineBO): Intent = getInstance(context, TransitLineMappingKt.fromLine(line))
    }
}
