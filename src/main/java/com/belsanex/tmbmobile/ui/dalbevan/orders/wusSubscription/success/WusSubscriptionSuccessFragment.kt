/*
 * Shows the success screen that ends a wallet subscription purchase. When the view is created, it
 * clears the menu's stored wallet info, reports analytics, and hands the current order to the sync
 * view model. The purchase presenter's order is read during creation and reset only when the
 * finish button is tapped. That tap also expands the support view model and returns to the home
 * activity.
 */
package com.belsanex.tmbmobile.ui.dalbevan.orders.wusSubscription.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.base.views.BaseViewModelFragment
import ui.base.StateHolder
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.melnenex.domain.usecase.models.orders.isRechargue
import app.ui.binding.LinearButtonBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dalbevan.purchase.PurchaseContract
import app.dalbevan.purchase.PurchasePresenter
import com.belsanex.tmbmobile.R
import support.viewmodel.SupportContract
import support.viewmodel.SupportViewModel
import app.ui.util.openHomeActivityFromView
import wus3.WusSyncContract
import wus3.WusSyncViewModel
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO

class WusSubscriptionSuccessFragment: BaseViewModelFragment() {
    private var binding: LinearButtonBinding? = null
    private val ordersViewModel: PurchaseContract by viewModel<PurchasePresenter>()
    private val walletViewModel: SupportContract by viewModel<SupportViewModel>()
    private val productViewModel: WusSyncContract by viewModel<WusSyncViewModel>()

    /**
     * Only the purchase presenter's state is observed. The support and sync view models are used
     * only for direct calls.
     */
    override fun getObservedViewModels(): List<StateHolder> {
        return listOf(ordersViewModel)
    }

    /**
     * Returns an empty value. The real screen view, with localized names, is sent from
     * trackSuccessAnalytics.
     */
    override fun getScreenAnalytics(): ScreenAnalyticsVO =
        run {
            return ScreenAnalyticsVO.empty()
        }

    private fun onFinishClick(v: View) {
        finishFlow()
    }

    /**
     * If the host activity is not a BaseActivity, the safe cast skips navigation, but the reset
     * and expand calls still run.
     */
    private fun finishFlow() {
        ordersViewModel.reset()
        walletViewModel.setExpanded(true)
        (requireActivity() as? BaseActivity)?.openHomeActivityFromView(true)
    }

    private fun openOrderDetail() {
        ordersViewModel.getOrder()?.let {
            // Passes the order together with its recharge flag. With no current order, nothing is
            // synced.
            productViewModel.syncProductOrder(requireContext(), it, it.isRechargue())
        }
    }

    private fun trackSuccessAnalytics() {
        val screenAnalyticsVO = ScreenAnalyticsVO(
            getString(R.string.analytics_screen_wus_success),
            getString(R.string.analytics_content_group_wus)
        )

        getAnalyticsManager().trackScreenView(screenAnalyticsVO.firebaseScreen, screenAnalyticsVO.contentGroup, screenAnalyticsVO.parameters)
        // The purchase is tracked only when there is an order and its item list has a first item
        // with a product. An empty or null list skips it.
        ordersViewModel.getOrder()?.let { order ->
            (ordersViewModel.getOrderItems() as List<TicketsOrderItemBO>?)?.firstOrNull()?.product?.let { product ->
                getAnalyticsManager().trackPurchase(order, product)
            }
        }
        getAnalyticsManager().trackWalletUsage(true)
        val params = listOf(Pair("suport_type", "Cartera electronica T-mobilitat"))
        getAnalyticsManager().trackCustomEvent(
            "wallet_tmob",
            "Compra cartera electronica realitzada",
            null,
            params
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LinearButtonBinding.inflate(inflater, container, false)
        // Runs the analytics and sync steps while the order is still held, since it is reset only
        // later in finishFlow.
        getMenuViewModel().resetWusInfo(requireContext())
        trackSuccessAnalytics()
        openOrderDetail()
        setupListeners()
        return binding!!.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun setupListeners() {
        // The non-null assertion relies on binding being set by onCreateView and not yet cleared
        // by onDestroyView.
        binding!!.button.setOnClickListener { onFinishClick(it) }
    }
}
