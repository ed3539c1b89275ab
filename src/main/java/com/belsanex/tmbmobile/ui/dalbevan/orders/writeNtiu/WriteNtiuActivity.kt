package com.belsanex.tmbmobile.ui.dalbevan.orders.writeNtiu

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.composables.TmbAppTheme
import app.dalbevan.purchase.PurchaseContract
import app.dalbevan.purchase.PurchasePresenter
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * After a paid order for the NTIU card, the step that writes it onto the card (the payment screen
 * opens it with no extras). Plainest form: the paid order the purchase presenter holds, its code and
 * amount; writing needs the card held to the phone (a device).
 */
class WriteNtiuActivity : BaseActivity() {

    companion object {
        fun createIntent(activity: Activity): Intent = Intent(activity, WriteNtiuActivity::class.java)
    }

    private val purchaseViewModel: PurchaseContract by viewModel<PurchasePresenter>()

    override fun getObservedModels(): List<Any> = listOf(purchaseViewModel)

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TmbAppTheme {
                Surface {
                    Column(Modifier.padding(16.dp)) {
                        Text(purchaseViewModel.getOrder()?.orderCode.orEmpty())
                        Text(purchaseViewModel.getFinalAmountText())
                    }
                }
            }
        }
    }
}
