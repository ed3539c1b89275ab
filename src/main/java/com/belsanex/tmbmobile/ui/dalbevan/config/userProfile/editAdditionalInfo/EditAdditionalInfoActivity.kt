package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editAdditionalInfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import app.analytics.AnalyticsReporter
import app.composables.TmbAppTheme
import app.ui.sensorial.EditAdditionalInfoLayout
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editMandatoryInfo.EditMandatoryInfoViewModel
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Editing the customer's additional information, opened from the personal-information screen with
 * the current customer: EditAdditionalInfoLayout on EditAdditionalInfoViewModel, which fills the form
 * from the customer once (the layout reads the customer back from the intent on a back press), with
 * the mandatory-info view model whose pica flag the email field follows.
 */
class EditAdditionalInfoActivity : BaseActivity() {

    companion object {
        private const val ARG_CUSTOMER = "arg_customer_dalbevan"

        fun createIntent(activity: Activity, customer: CustomerDalbeVanBO): Intent =
            Intent(activity, EditAdditionalInfoActivity::class.java).putExtra(ARG_CUSTOMER, customer)
    }

    private val viewModel: EditAdditionalInfoViewModel by viewModel()

    private val editMandatoryInfoViewModel: EditMandatoryInfoViewModel by viewModel()

    private val analyticsPresenter: AnalyticsReporter by viewModel()

    override fun getObservedModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val customer = intent.getSerializableExtra(ARG_CUSTOMER) as? CustomerDalbeVanBO
        if (savedInstanceState == null && customer != null) {
            viewModel.handleIntent(EditAdditionalInfoIntent.InitUserEditRequest(customer))
        }
        setContent {
            TmbAppTheme {
                Surface {
                    EditAdditionalInfoLayout(viewModel, editMandatoryInfoViewModel, analyticsPresenter)
                }
            }
        }
    }
}
