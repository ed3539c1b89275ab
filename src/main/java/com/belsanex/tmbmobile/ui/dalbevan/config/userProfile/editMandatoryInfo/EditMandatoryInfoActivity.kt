package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editMandatoryInfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import androidx.compose.runtime.currentComposer
import app.compose.editmandatoryinfo.EditMandatoryInfoLayoutKt
import app.composables.TmbAppTheme
import app.registration.DocumentPickerCallback
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Editing the customer's mandatory information, opened from the personal-information screen with
 * the current customer: the two-step layout (EditMandatoryInfoLayout) on EditMandatoryInfoViewModel,
 * which loads the form from the customer (and the document types) once; its second step takes the
 * documents a change without PICA needs, through the document picker the view model sends them from.
 */
class EditMandatoryInfoActivity : BaseActivity() {

    companion object {
        private const val ARG_CUSTOMER = "arg_customer_dalbevan"

        fun createIntent(activity: Activity, customer: CustomerDalbeVanBO): Intent =
            Intent(activity, EditMandatoryInfoActivity::class.java).putExtra(ARG_CUSTOMER, customer)
    }

    private val viewModel: EditMandatoryInfoViewModel by viewModel()

    private val documentPicker: DocumentPickerCallback by inject()

    override fun getObservedModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val customer = intent.getSerializableExtra(ARG_CUSTOMER) as? CustomerDalbeVanBO
        if (savedInstanceState == null && customer != null) {
            viewModel.handleIntent(EditMandatoryInfoIntent.InitUserEditRequestAndLoadDocumentTypes(customer))
        }
        setContent {
            TmbAppTheme {
                Surface {
                    EditMandatoryInfoLayoutKt.EditMandatoryInfoLayout(viewModel, documentPicker, currentComposer, 0)
                }
            }
        }
    }
}
