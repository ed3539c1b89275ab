package com.belsanex.tmbmobile.ui.dalbevan.orders.checkout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.composables.TmbAppTheme
import app.dalbevan.purchase.PurchaseContract
import app.dalbevan.purchase.PurchasePresenter
import app.billing.DeliveryAddressViewModel
import app.billing.OrderSummaryView
import androidx.compose.runtime.currentComposer
import checkoutinfo.CheckoutInfoCard
import com.melnenex.domain.usecase.models.orders.ProductOrderBO
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The checkout of a T-Mobilitat order (a recharge from the supports screen, a product from the
 * catalogue), opened with no extras: the order the purchase presenter holds, for whom and its
 * total. Plainest form: confirming creates the order (the billing form's view model, without an
 * invoice) and hands the created order to the purchase presenter, where the payment step
 * (orders/payment, which does not compile yet) reads it.
 */
class CheckoutActivity : BaseActivity() {

    companion object {
        fun createIntent(activity: Activity): Intent = Intent(activity, CheckoutActivity::class.java)
    }

    private val purchaseViewModel: PurchaseContract by viewModel<PurchasePresenter>()

    private val checkoutViewModel: OrderSummaryView by viewModel<DeliveryAddressViewModel>()

    override fun getObservedModels(): List<Any> = listOf(purchaseViewModel, checkoutViewModel)

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        purchaseViewModel.getState()?.let { checkoutViewModel.launchCheckout(this, it) }
        checkoutViewModel.getOrderHistory().observe(this) { purchaseViewModel.setOrder(it as ProductOrderBO) }
        setContent {
            TmbAppTheme {
                Surface {
                    Column(Modifier.padding(16.dp)) {
                        Text(stringResource(R.string.dalbevan_wus_checkout_header))
                        if (purchaseViewModel.hasOrder()) {
                            Text(purchaseViewModel.getCustomerFullName())
                            CheckoutInfoCard.CheckoutInfoCard(purchaseViewModel, checkoutViewModel, currentComposer, 0)
                            Button(onClick = { checkoutViewModel.addProductToOrder(this@CheckoutActivity, purchaseViewModel.getOrder(), false, false) }) {
                                Text(stringResource(R.string.tickets_checkout_continue_btn))
                            }
                        }
                    }
                }
            }
        }
    }
}
