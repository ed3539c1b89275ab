package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editAdditionalInfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.composables.TmbAppTheme
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBOKt

/**
 * Editing the customer's additional information, opened from the personal-information screen with
 * the current customer. Plainest form: its title and the customer it was given. The form
 * (EditAdditionalInfoViewModel) waits for its intents and effects, which exist nowhere yet.
 */
class EditAdditionalInfoActivity : BaseActivity() {

    companion object {
        private const val ARG_CUSTOMER = "arg_customer"

        fun createIntent(activity: Activity, customer: CustomerDalbeVanBO): Intent =
            Intent(activity, EditAdditionalInfoActivity::class.java).putExtra(ARG_CUSTOMER, customer)
    }

    override fun getObservedModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val customer = intent.getSerializableExtra(ARG_CUSTOMER) as? CustomerDalbeVanBO
        setContent {
            TmbAppTheme {
                Surface {
                    Column(Modifier.padding(16.dp)) {
                        Text(stringResource(R.string.t_mobilitat_edit_additional_info_title))
                        customer?.let {
                            Text(CustomerDalbeVanBOKt.getFullName(it))
                            Text(it.email)
                            Text(it.phone)
                        }
                    }
                }
            }
        }
    }
}
