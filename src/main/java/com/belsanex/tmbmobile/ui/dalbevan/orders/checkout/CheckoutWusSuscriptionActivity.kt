/*
 * Shows the checkout screen for a subscription order and hands the confirmed order on to payment.
 * On create it fills the customer name, final amount and three linked legal texts from the
 * checkout model. It ties the confirm button to the conditions checkbox, sends view and
 * add-to-cart analytics, and asks for fine location. Confirming passes the checkout model's order
 * to the orders model. When the orders model emits an order, it is stored back on the checkout
 * model before the payment screen opens; an emitted string is shown as a dialog instead.
 */
package com.belsanex.tmbmobile.ui.dalbevan.orders.checkout

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.method.LinkMovementMethod
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.melnenex.domain.usecase.models.tripPlanner.ILocationListenener as OnLocationReceivedListener
import app.dalbevan.purchase.PurchaseContract as CheckoutActions
import app.dalbevan.purchase.PurchasePresenter as CheckoutViewModel
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.ui.dalbevan.orders.payment.PaymentActivity
import com.melnenex.domain.usecase.models.orders.ProductOrderBO
import databinding.ActivityCheckoutWusBinding
import app.map.LocationUtils as LocationHelper
import app.billing.OrderSummaryView as OrdersActions
import app.billing.DeliveryAddressViewModel as OrdersViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.text.clickableLink as setLink
import app.ui.util.TransitionUtils as NavigationUtils
import app.ui.util.IntentUtils as UrlUtils
import ui.base.StateHolder as ScreenViewModel
import app.ui.util.DialogUtils
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO

class CheckoutWusSuscriptionActivity : BaseActivity() {

    companion object {
        /**
         * Carries no extras; the screen reads all of its data from the checkout model instead.
         */
        fun createIntent(activity: Activity): Intent = Intent(activity, CheckoutWusSuscriptionActivity::class.java)
    }

    private lateinit var binding: ActivityCheckoutWusBinding

    /**
     * Both properties are typed by their contracts, while Koin resolves the concrete classes named
     * in the type arguments.
     */
    private val ordersViewModel: OrdersActions by viewModel<OrdersViewModel>()
    private val checkoutViewModel: CheckoutActions by viewModel<CheckoutViewModel>()

    /**
     * Both models are handed to the base activity through this list.
     */
    override fun getObservedModels(): List<ScreenViewModel> = listOf(
        ordersViewModel,
        checkoutViewModel
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckoutWusBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Listeners and observers are set up before the views are bound. The observers are
        // therefore active before any checkout can start.
        setupListeners()
        observeViewModel()
        bindViews()
        trackProductView()
        trackAddToCart()

        requestLocationPermission()
    }

    fun observeViewModel() {
        // The casts are unchecked at compile time, so an emitted value of another type throws a
        // ClassCastException here.
        ordersViewModel.getOrderHistory().observe(this) { order ->
            goToPayment(order as ProductOrderBO)
        }
        // Whatever this source emits is treated as a message string and shown in a dialog.
        ordersViewModel.getShippingOptions().observe(this) { error ->
            DialogUtils.showMessage(this, error as String)
        }
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        val screenName = getString(R.string.analytics_sv_sv_dalbevan_compra_cartera_electronica)
        val contentGroup = getString(R.string.analytics_sv_cg_dalbevan_compra_cartera_electronica)
        return ScreenAnalyticsVO(screenName, contentGroup)
    }

    private fun goToPayment(order: ProductOrderBO) {
        // The order is stored on the checkout model before the payment screen starts.
        checkoutViewModel.setOrder(order)
        NavigationUtils.startActivityWithAnimation(this, PaymentActivity.createIntent(this))
    }


    fun setupListeners() {
        // The confirm button is only usable while the conditions are accepted
        binding.cbAcceptConditions.setOnCheckedChangeListener { _, isChecked ->
            binding.btnConfirm.isEnabled = isChecked
        }

        // A click can only come through while the button is enabled, which the checkbox listener
        // ties to acceptance of the conditions.
        binding.btnConfirm.setOnClickListener {
            startCheckout()
        }
    }

    /**
     * The product of the first order item is sent as the event's product, with the whole list as
     * its items. A null list, an empty list or a null product sends nothing.
     */
    private fun trackAddToCart() {
        (checkoutViewModel.getOrderItems() as List<TicketsOrderItemBO>?)?.let { orderItems ->
            orderItems
                .firstOrNull()
                ?.product
                ?.let { product ->
                    analytics.trackItemsEvent("add_to_cart", product, orderItems)
                }
        }
    }

    private fun trackProductView() {
        // No event is sent when no product is selected.
        checkoutViewModel.getSelectedProduct()?.let { product ->
            analytics.trackViewItem(product)
        }
    }

    private fun bindViews() {
        val toolbar = binding.includeToolbar.tbWhite
        setupToolbar(
            toolbar = toolbar,
            title = getString(R.string.dalbevan_wus_checkout_header),
            isBackButtonVisible = true
        )
        // A null name is shown as empty text rather than failing.
        binding.tvCustomer.setText(checkoutViewModel.getCustomerFullName().orEmpty())

        binding.tvSummary.setText(checkoutViewModel.getFinalAmountText())
        setupPurchasingConditionsText()
        setupPersonalDataText()
        setupActivityLogText()
        // The field is disabled after its text is set, so it only displays the name.
        binding.tvCustomer.isEnabled = false
    }

    private fun setupActivityLogText() {
        val fullString = getString(R.string.dalbevan_wus_checkout_activity_log)
        val linkText = getString(R.string.dalbevan_wus_checkout_activity_log_link_text)
        val url = getString(R.string.dalbevan_wus_checkout_personal_data_link)

        // Only the linkText part of the full string becomes tappable and coloured. Tapping it
        // opens the URL.
        val text = fullString.setLink(
            this,
            linkText,
            R.color.content_action,
            onClick = {
                UrlUtils.openUrl(this, url)
            }
        )

        binding.tvActivityLog.text = text
        // Without LinkMovementMethod the TextView does not pass taps to the clickable span.
        binding.tvActivityLog.movementMethod = LinkMovementMethod.getInstance()
    }
    private fun setupPersonalDataText() {
        val fullString = getString(R.string.dalbevan_wus_checkout_personal_data)
        val linkText = getString(R.string.dalbevan_wus_checkout_personal_data_link_text)
        val url = getString(R.string.dalbevan_wus_checkout_personal_data_link)

        // Follows the same link pattern as the activity log text, with the personal data strings.
        val text = fullString.setLink(
            this,
            linkText,
            R.color.content_action,
            onClick = {
                UrlUtils.openUrl(this, url)
            }
        )

        binding.tvPersonalData.text = text
        binding.tvPersonalData.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupPurchasingConditionsText() {
        val fullString = getString(R.string.dalbevan_wus_checkout_general_purchasing_conditions)
        val linkText = getString(R.string.dalbevan_wus_checkout_general_purchasing_conditions_link_text)
        val url = getString(R.string.dalbevan_wus_checkout_general_purchasing_conditions_link)

        // Follows the same link pattern, using the purchasing conditions strings and URL.
        val text = fullString.setLink(
            this,
            linkText,
            R.color.content_action,
            onClick = {
                UrlUtils.openUrl(this, url)
            }
        )

        binding.tvPurchasingConditions.text = text
        binding.tvPurchasingConditions.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun startCheckout() {
        // With no order on the checkout model, confirming does nothing. Otherwise the result comes
        // back through the observers set up in observeViewModel.
        checkoutViewModel.getOrder()?.let { order ->
            ordersViewModel.addProductToOrder(this, order, true, false)
        }
    }

    private fun requestLocationPermission() {
        // Only the all-granted callback continues. Partial or no grant leaves the checkout without
        // a location.
        requestPermissions(arrayOf(ACCESS_FINE_LOCATION), object : PermissionListener {
            override fun onSomeGranted(permissions: Map<String, Boolean>) { }
            override fun onNoneGranted() { }

            override fun onAllGranted() {
                requestCurrentLocation()
            }
        })
    }

    private fun requestCurrentLocation() {
        // A null location and the denied, unavailable and error callbacks are all ignored. The
        // checkout model only ever receives a non-null location.
        LocationHelper.fetchLastLocation(this, false, object : OnLocationReceivedListener {
            override fun onLocationManagerAcquired(myLocation: Location?) {
                myLocation?.let {
                    checkoutViewModel.setLocation(myLocation)
                }
            }

            override fun onLocationManagerPermissionDenied() { }

            override fun onLocationManagerUnavailable() { }

            override fun onLocationManagerError(throwable: Throwable) { }
        })
    }
}
