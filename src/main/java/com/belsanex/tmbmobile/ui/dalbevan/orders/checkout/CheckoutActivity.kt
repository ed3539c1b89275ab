package com.belsanex.tmbmobile.ui.dalbevan.orders.checkout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import app.composables.FormTextField
import app.composables.TmbAppTheme
import app.composables.redSwitch
import app.dalbevan.purchase.PurchaseContract
import app.dalbevan.purchase.PurchasePresenter
import app.billing.DeliveryAddressViewModel
import app.billing.OrderSummaryView
import androidx.compose.runtime.currentComposer
import checkoutinfo.CheckoutInfoCard
import com.melnenex.domain.usecase.models.orders.BillingdataBO
import com.melnenex.domain.usecase.models.orders.BillingdataStatusBO
import com.melnenex.domain.usecase.models.orders.ProductOrderBO
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.ui.dalbevan.orders.payment.PaymentActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The checkout of a T-Mobilitat order (a recharge from the supports screen, a product from the
 * catalogue), opened with no extras: the order the purchase presenter holds, for whom and its
 * total. Plainest form: confirming creates the order (the billing form's view model), hands the
 * created order to the purchase presenter and opens the payment page (orders/payment), which reads it.
 * With the invoice switch on, the order asks for an invoice with the billing
 * form's data (the customer's stored billing data to start with), which confirming also saves as the
 * customer's; billing data not complete (getBillingStatus) keeps the order from being created.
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
        checkoutViewModel.getOrderHistory().observe(this) {
            purchaseViewModel.setOrder(it as ProductOrderBO)
            startActivity(PaymentActivity.createIntent(this))
        }
        setContent {
            TmbAppTheme {
                Surface {
                    var invoice by remember { mutableStateOf(false) }
                    var incomplete by remember { mutableStateOf(false) }
                    // The order refused without an invoice (error 2346) turns the invoice request on.
                    val invoiceAsked = checkoutViewModel.getBillingData().observeAsState().value
                    LaunchedEffect(invoiceAsked) { if (invoiceAsked == true) invoice = true }
                    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
                        Text(stringResource(R.string.dalbevan_wus_checkout_header))
                        if (purchaseViewModel.hasOrder()) {
                            Text(purchaseViewModel.getCustomerFullName())
                            CheckoutInfoCard.CheckoutInfoCard(purchaseViewModel, checkoutViewModel, currentComposer, 0)
                            redSwitch(text = stringResource(R.string.checkout_invoice_request), checked = invoice, onCheckedChange = { invoice = it })
                            if (invoice) {
                                InvoiceForm(checkoutViewModel)
                                if (incomplete) {
                                    Text(stringResource(R.string.billing_data_incomplete_error))
                                }
                            }
                            Button(onClick = {
                                val complete = checkoutViewModel.getBillingStatus(this@CheckoutActivity) == BillingdataStatusBO.COMPLETE
                                incomplete = invoice && !complete
                                if (!incomplete) {
                                    checkoutViewModel.addProductToOrder(this@CheckoutActivity, purchaseViewModel.getOrder(), complete, invoice)
                                }
                            }) {
                                Text(stringResource(R.string.tickets_checkout_continue_btn))
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The billing data the invoice is asked with, each field on its setter of the checkout's view model
 * (the names the view model gives them); it starts from the customer's stored billing data.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun InvoiceForm(checkout: OrderSummaryView) {
    val stored = (checkout.getErrorMessage() as LiveData<BillingdataBO>).observeAsState().value
    key(stored) {
        BillingField(stored?.businessName, R.string.billing_data_business_name_hint, checkout::setCustomerName)
        BillingChoice(stored?.documentType?.name, checkout.getOrderTotal().value as Array<String>?, R.string.billing_data_document_type_hint, checkout::setAddressLine)
        BillingField(stored?.documentNumber, R.string.billing_data_document_number_hint, checkout::setEmail)
        BillingField(stored?.address, R.string.billing_data_address_hint, checkout::setPhoneNumber)
        BillingField(stored?.postalCode, R.string.billing_data_postal_code_hint, checkout::setComment)
        BillingField(stored?.city, R.string.billing_data_city_hint, checkout::setDeliveryNote)
        BillingField(stored?.province, R.string.billing_data_province_hint, checkout::setCity)
        BillingChoice(stored?.countryName, checkout.getPaymentMethods().value as Array<String>?, R.string.billing_data_country_hint, checkout::setCouponCode)
        BillingField(stored?.phone, R.string.billing_data_phone, checkout::setZipCode)
    }
}

@Composable
private fun BillingField(initial: String?, hint: Int, onChange: (String) -> Unit) {
    var text by remember { mutableStateOf(initial.orEmpty()) }
    FormTextField(text, { text = it; onChange(it) }, stringResource(hint))
}

/** A field picked from [options] (the view model's country names or document types). */
@Composable
private fun BillingChoice(initial: String?, options: Array<String>?, hint: Int, onChoose: (String) -> Unit) {
    var chosen by remember { mutableStateOf(initial.orEmpty()) }
    var open by remember { mutableStateOf(false) }
    FormTextField(chosen, {}, stringResource(hint), Modifier.clickable { open = true }, enabled = false)
    DropdownMenu(open, { open = false }) {
        options?.forEach { option ->
            DropdownMenuItem({ Text(option) }, { chosen = option; open = false; onChoose(option) })
        }
    }
}
