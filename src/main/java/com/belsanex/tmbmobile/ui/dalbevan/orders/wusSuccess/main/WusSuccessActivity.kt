/*
 * Screen that follows a purchase. In onCreate it registers observers, finds the nav host, reports
 * the purchase presenter's current order to analytics and asks the sync view model to sync that
 * order. When syncState turns true, purchase state is reset and the nav host moves to the success
 * fragment. Service alerts from alertsViewModel are kept in shownAlert and drawn in a Compose
 * view. Leaving the flow resets the purchase, expands the support view model and opens home, and
 * every onStop clears the sync view model's data.
 */
package com.belsanex.tmbmobile.ui.dalbevan.orders.wusSuccess.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.melnenex.domain.usecase.models.orders.isRechargue
import com.melnenex.domain.usecase.models.dalbevan.dordeNex.ServiceAlertBO
import databinding.ActivityWusSuccessBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dalbevan.purchase.PurchaseContract
import app.dalbevan.purchase.PurchasePresenter
import servicealert.ServiceAlertLayout
import support.viewmodel.SupportContract
import support.viewmodel.SupportViewModel
import app.ui.util.openHomeActivityFromView
import app.ui.util.observeBackPress
import ui.base.StateHolder
import wus.WusContract
import app.customer.WusViewModel
import wus3.WusSyncContract
import wus3.WusSyncViewModel

class WusSuccessActivity : BaseActivity() {

    private lateinit var binding: ActivityWusSuccessBinding
    private lateinit var wusSuccessNavController: NavController

    private val ordersViewModel: WusSyncContract by viewModel<WusSyncViewModel>()
    private val wusViewModel: WusContract by viewModel<WusViewModel>()
    private val pendingViewModel: SupportContract by viewModel<SupportViewModel>()
    private val purchaseViewModel: PurchaseContract by viewModel<PurchasePresenter>()

    /**
     * Three of the four view models are listed here; pendingViewModel is only touched in
     * finishFlow.
     */
    override fun getObservedModels(): List<StateHolder> =
        listOf(ordersViewModel, purchaseViewModel, wusViewModel)

    override fun getScreenAnalytics(): ScreenAnalyticsVO =
        ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWusSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back press leaves the flow and returns to the home screen
        observeBackPress { finishFlow() }
        // Observers are registered before startCheckout, so they are in place before the sync is
        // requested.
        observeViewModels()
        setupExtras()
        // navigateTo depends on wusSuccessNavController, so this must have run before a true
        // syncState reaches the observer.
        initNavController()
        trackOrderView()
        setupToolbar()
        startCheckout()
    }
    override fun onStop() {
        super.onStop()

        // This runs on each stop, including when the app goes to the background, not only when the
        // flow ends.
        ordersViewModel.clearData(this)
    }

    private fun initNavController() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        wusSuccessNavController = navHostFragment.navController
    }
    private fun trackOrderView() {
        // Tracking happens only when both the order and the selected product are present; if
        // either is null, nothing is sent.
        if(purchaseViewModel.getOrder() != null && purchaseViewModel.getSelectedProduct() != null) {
            analytics.trackPurchase(purchaseViewModel.getOrder()!!, purchaseViewModel.getSelectedProduct()!!)
        }
    }
    private fun finishFlow() {
        purchaseViewModel.reset()
        pendingViewModel.setExpanded(true)
        openHomeActivityFromView(true)
    }
    private fun startCheckout() {
        // Without an order, no sync is requested, so this screen never navigates to the success
        // fragment.
        val order = purchaseViewModel.getOrder() ?: return

        // A recharge order asks for a full sync: isRechargue() returning true passes fullSync =
        // true.
        ordersViewModel.syncProductOrder(
            context = this,
            productOrder = order,
            fullSync = order.isRechargue()
        )
    }

    private fun setupToolbar() {
        binding.toolbarLayout.tbWhite.let {
            setupToolbar(it, getString(R.string.wus_success_title))
        }
        binding.headerView.showBack(false)
    }

    fun setupExtras() {

    }

    override fun observeViewModels() {
        ordersViewModel.syncState.observe(this) { success ->
            if (success == true) {
                purchaseViewModel.reset()
                navigateTo(R.id.wusSuccessFragment)
            }
        }
        alertsViewModel.alerts.observe(this) { alert ->
            alert?.let {
                setServiceAlert(it)
                drawServiceAlert(it)
            }
        }
    }

    /** The last service alert received (a null alert keeps the previous one), as the payment page keeps it. */
    private var shownAlert: ServiceAlertBO? = null

    private fun setServiceAlert(alert: ServiceAlertBO) {
        shownAlert = alert
    }

    /** Shows or hides the header's back arrow (its iv_back view, where the header holds one). */
    private fun View.showBack(show: Boolean) {
        findViewById<View>(R.id.iv_back)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun navigateTo(destinationId: Int) {
        wusSuccessNavController.navigate(destinationId)
    }

    private fun drawServiceAlert(productOrderStepServiceAlertBO: ServiceAlertBO) {
        binding.serviceAlertComposeView.setContent {
            // Each alert replaces the Compose content, so only the latest alert is drawn.
            ServiceAlertLayout(alertsViewModel, productOrderStepServiceAlertBO)
        }
    }

    companion object Launcher {
        /**
         * The intent carries no extras; the order is read from the injected purchase presenter
         * instead.
         */
        fun createIntent(activity: Activity): Intent {
            return Intent(activity, WusSuccessActivity::class.java)
        }
    }
}
