package com.belsanex.tmbmobile.ui.dalbevan.orders.wusSuccess.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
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
import app.ui.util.AppUtils
import ui.base.StateHolder
import wus.WusContract
import app.customer.WusViewModel
import wus3.WusSyncContract
import wus3.WusSyncViewModel

class WusSuccessActivity : BaseActivity() {

    private lateinit var binding: ActivityWusSuccessBinding
    private lateinit var wusSuccessNavController: NavController

    private val ordersViewModel: WusSyncContract by viewModel<WusSyncViewModel>()
    private val alertsViewModel: WusContract by viewModel<WusViewModel>()
    private val pendingViewModel: SupportContract by viewModel<SupportViewModel>()
    private val purchaseViewModel: PurchaseContract by viewModel<PurchasePresenter>()

    override fun getObservedModels(): List<StateHolder> =
        listOf(ordersViewModel, purchaseViewModel, alertsViewModel)

    override fun getScreenAnalytics(): ScreenAnalyticsVO =
        ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWusSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back press leaves the flow and returns to the home screen
        setupBackPressed { finishFlow() }
        observeViewModels()
        setupExtras()
        initNavController()
        // Tracking must come before startCheckout, because a successful sync resets
        // purchaseViewModel and the order is gone after that.
        trackOrderView()
        setupToolbar()
        startCheckout()
    }
    override fun onStop() {
        super.onStop()

        // Runs on every stop, including when the app goes to the background, not only when the
        // activity finishes.
        ordersViewModel.clearData(this)
    }

    private fun initNavController() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        wusSuccessNavController = navHostFragment.navController
    }
    private fun trackOrderView() {
        // Analytics is sent only when both the order and the selected product are present.
        if(purchaseViewModel.getOrder() != null && purchaseViewModel.getSelectedProduct() != null) {
            analytics.trackPurchase(purchaseViewModel.getOrder()!!, purchaseViewModel.getSelectedProduct()!!)
        }
    }
    private fun finishFlow() {
        purchaseViewModel.reset()
        pendingViewModel.setExpanded(true)
        AppUtils.openHomeActivityFromView(this, true)
    }
    private fun startCheckout() {
        // Without an order no sync starts, and the screen stays on the start destination of the
        // nav graph.
        val order = purchaseViewModel.getOrder() ?: return

        ordersViewModel.syncProductOrder(
            context = this,
            productOrder = order,
            canSync = order.isRechargue()
        )
    }

    private fun setupToolbar() {
        binding.toolbarLayout.tbWhite.let {
            setupToolbar(it, getString(R.string.wus_success_title), isRoot = true)
        }
        // The header shows no back arrow; back presses go through finishFlow instead.
        binding.headerView.showBack(false)
    }

    fun setupExtras() {

    }

    fun observeViewModels() {
        // Only an explicit true navigates; null or false leaves the current destination as it is.
        ordersViewModel.syncSuccess.observe(this) { success ->
            if (success == true) {
                // The purchase is cleared before navigating, so a later finishFlow or a new
                // purchase does not see this order.
                purchaseViewModel.reset()
                navigateTo(R.id.wusSuccessFragment)
            }
        }
        serviceAlertViewModel.serviceAlert.observe(this) { alert ->
            alert?.let {
                setServiceAlert(it)
                drawServiceAlert(it)
            }
        }
    }

    private fun navigateTo(destinationId: Int) {
        wusSuccessNavController.navigate(destinationId)
    }

    private fun drawServiceAlert(productOrderStepServiceAlertBO: ServiceAlertBO) {
        binding.serviceAlertComposeView.setContent {
            ServiceAlertLayout(serviceAlertViewModel, productOrderStepServiceAlertBO)
        }
    }

    companion object Launcher {
        fun createIntent(activity: Activity): Intent {
            return Intent(activity, WusSuccessActivity::class.java)
        }
    }
}
