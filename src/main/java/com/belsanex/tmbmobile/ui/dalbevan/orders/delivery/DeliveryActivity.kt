/*
 * Collects a delivery address and passes it on to the checkout. The form reports each edit through
 * a callback into Compose state. Every recomposition then checks whether that address is filled
 * and has a valid Spanish postal code, and enables the button only in that case. Pressing it runs
 * continueWith. That method runs the address through DeliveryAddressBOKt.fillAddress, stores it on
 * the purchase presenter and starts CheckoutActivity with a transition.
 */
package com.belsanex.tmbmobile.ui.dalbevan.orders.delivery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.composables.TmbAppTheme
import app.dalbevan.purchase.PurchaseContract
import app.dalbevan.purchase.PurchasePresenter
import app.ui.util.TransitionUtils
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.ui.dalbevan.orders.checkout.CheckoutActivity
import com.melnenex.domain.usecase.models.orders.DeliveryAddressBO
import com.melnenex.domain.usecase.models.orders.DeliveryAddressBOKt
import org.koin.androidx.viewmodel.ext.android.viewModel
import orders.delivery.DeliveryAddressFormKt

/**
 * The delivery address for a new NTIU card bought from the catalogue, opened from CatalogFragment
 * with no extras: the address form (orders.delivery.DeliveryAddressFormKt); once its address is
 * filled in (with a Spanish postal code), continuing puts it on the order the purchase presenter
 * holds (fillDeliveryAddress, with the receiver's name and contact) and goes on to the checkout.
 */
class DeliveryActivity : BaseActivity() {

    companion object {
        fun createIntent(activity: Activity): Intent = Intent(activity, DeliveryActivity::class.java)
    }

    override fun getObservedModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = ScreenAnalyticsVO.empty()

    /**
     * Resolved lazily on first use, which here is the continue button's handler.
     */
    private val purchasePresenter: PurchaseContract by viewModel<PurchasePresenter>()

    /**
     * Order matters: fillAddress runs on the address before the presenter receives it, and
     * navigation starts only after the presenter holds it.
     */
    private fun continueWith(address: DeliveryAddressBO) {
        DeliveryAddressBOKt.fillAddress(address)
        purchasePresenter.fillDeliveryAddress(address)
        TransitionUtils.startActivityWithAnimation(this, CheckoutActivity.createIntent(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TmbAppTheme {
                Surface {
                    // Null until the form reports its first change, so the button starts disabled.
                    var address by remember { mutableStateOf<DeliveryAddressBO?>(null) }
                    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
                        Text(stringResource(R.string.billing_data_address_header))
                        DeliveryAddressFormKt.deliveryAddressForm({ changed: DeliveryAddressBO -> address = changed }, currentComposer, 0)
                        // let yields null when there is no address, and == true turns that into
                        // false; e.g. a filled address whose postal code fails the Spanish check
                        // also yields false.
                        val filled = address?.let {
                            DeliveryAddressBOKt.isInfoFilled(it) && DeliveryAddressBOKt.isValidSpanishPostalCode(it)
                        } == true
                        // The let guard still skips continueWith if address is null, even though
                        // the button is disabled then.
                        Button({ address?.let { continueWith(it) } }, enabled = filled) {
                            Text(stringResource(R.string.actions_continue))
                        }
                    }
                }
            }
        }
    }
}
