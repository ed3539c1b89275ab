/*
 * Shows the payment step for an order. onCreate inflates the binding, wires the pay button, starts
 * watching service alerts, and then sets up the toolbar, the amount and the Compose content. The
 * purchase presenter supplies the amount, the order and the state. The payment view model receives
 * pay intents and, together with the presenter, analytics and the Google Pay manager, drives the
 * Compose payment list. Screen analytics are sent once, posted after the first resume, because
 * clearing the flag makes later resumes skip them.
 */
package com.belsanex.tmbmobile.ui.dalbevan.orders.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.melnenex.domain.usecase.models.dalbevan.dordeNex.ServiceAlertBO
import app.ui.binding.PaymentBinding
import app.googlepay.GooglePayManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.paymentcard.PaymentScreen
import app.dalbevan.purchase.PurchaseContract
import app.dalbevan.purchase.PurchasePresenter
import app.resources.StringIds
import servicealert.showServiceAlert
import app.ui.util.DialogUtils
import app.ui.util.ViewUtils

class PaymentActivity : BaseActivity() {

    companion object {

        /**
         * Builds an explicit intent with no extras, so the screen reads its order and amount from
         * the injected presenter.
         */
        fun createIntent(activity: Activity) = Intent(activity, PaymentActivity::class.java)
    }

    //region View Bindings

    private lateinit var binding: PaymentBinding

    //endregion

    //region Dependencies and ViewModels

    private val detailViewModel: PurchaseContract by viewModel<PurchasePresenter>()

    /**
     * Receives intents from the pay button and is also handed to the Compose PaymentScreen.
     */
    private val paymentViewModel: PaymentViewModel by viewModel<PaymentViewModel>()

    private val paymentDependencies: GooglePayManager by inject<GooglePayManager>()

    //endregion

    //region Variables

    /**
     * Variable to ensure that analytics are sent in the "onResume" method
     */
    private var sendAnalytics = true

    //endregion

    //region Abstract methods

    override fun getObservedModels(): List<PurchaseContract> {
        // Only the purchase presenter goes to the base class; the payment view model is not in
        // this list.
        return listOf(detailViewModel)
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        // Returns an empty descriptor; the real screen view is tracked separately by
        // sendScreenAnalytics.
        return ScreenAnalyticsVO.empty()
    }

    //endregion

    //region Life cycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before the three calls below, since each of them reads it.
        binding = PaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindClickListeners()
        observeDordeNex()
        configView()
    }

    override fun onResume() {
        super.onResume()

        // Posting defers tracking until the root view's queue runs the runnable, which clears the
        // flag, so only the first resume sends analytics.
        if (sendAnalytics) binding.root.post { sendResumeAnalytics() }
    }

    //endregion

    //region Logic

    private fun configView() {

        val toolbar = binding.toolbar.toolbar
        super.setupToolbar(
            toolbar,
            getString(StringIds.purchase_from_orders),
            isBackButtonVisible = true
        )

        binding.paymentAmount.text = detailViewModel.getFinalAmountText()

        // In this subscription case the grid is forced to two columns and given 70 dp side margins
        // to center it.
        if (detailViewModel.isBuyWusSubscription()) {
            // Here we'll force a 2 column grid to center the payments list
            binding.paymentMethodsGrid.setColumns(2, false)

            // Adjust the margins once the layout has been measured
            binding.contentLayout.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
                // Runs on the first global layout pass and then removes itself, so the margins are
                // applied once rather than on every later layout.
                override fun onGlobalLayout() {
                    val margin = ViewUtils.dpToPx(70, this@PaymentActivity)
                    // When switching to two column layout, we'll center the Grid
                    val params = binding.paymentMethodsGrid.layoutParams as LinearLayout.LayoutParams
                    params.marginStart = margin
                    params.marginEnd = margin
                    // Reassigning layoutParams requests a new layout so the changed margins take
                    // effect.
                    binding.paymentMethodsGrid.layoutParams = params
                    // Remove the listener!
                    binding.contentLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }

        // Compose content is attached last, after the toolbar, amount and grid are configured.
        configViewContent()
    }

    // endregion

    //region Binding methods

    fun bindClickListeners() {
        // The clicked view is passed along, but onPayClick does not use it.
        binding.requestCardButton.setOnClickListener { onPayClick(it) }
    }

    fun observeDordeNex() {
        // The observation is tied to this activity's lifecycle.
        alertsViewModel.getAlert().observe(this) { onServiceAlertChanged(it) }
    }

    //endregion

    //region Actions

    private fun onPayClick(view: View) {
        // Both values are required: if either is null, DialogUtils.showErrorAndExit is called;
        // otherwise an InitPayment intent carrying this activity, the order and the state goes to
        // the payment view model.
        val user = detailViewModel.getState()
        val order = detailViewModel.getOrder()

        if (user == null || order == null) {
            DialogUtils.showErrorAndExit(this)
        } else {
            paymentViewModel.handleIntent(PaymentIntent.InitPayment(this, order, user))
        }
    }

    //endregion

    //region Content methods

    private fun configViewContent() {
        binding.paymentMethodsRv.setContent {
            configViewContent(this)
        }
    }

    @Composable
    private fun configViewContent(activity: PaymentActivity) {
        PaymentScreen(activity.paymentViewModel, activity.detailViewModel, activity.analytics, activity.paymentDependencies)
    }

    /**
     * A null alert leaves both the stored alert and the drawn alert untouched, while a non-null
     * alert replaces both.
     */
    private fun onServiceAlertChanged(alert: ServiceAlertBO?) {
        if (alert != null) {
            setServiceAlert(alert)
            binding.serviceAlert.setContent {
                drawServiceAlertContent(this, alert)
            }
        }
    }

    /** The last service alert received (a null alert keeps the previous one), as the catalogue keeps it. */
    private var shownAlert: ServiceAlertBO? = null

    private fun setServiceAlert(alert: ServiceAlertBO) {
        shownAlert = alert
    }

    @Composable
    private fun drawServiceAlertContent(activity: PaymentActivity, alert: ServiceAlertBO) {
        showServiceAlert(activity.alertsViewModel, alert)
    }

    //endregion

    //region Analytics

    private fun sendResumeAnalytics() {
        println("On resume Post Envíando analítica - Detall de pagament")
        // Cleared here, inside the posted runnable, so every later onResume skips posting.
        sendAnalytics = false
        sendScreenAnalytics()
    }

    private fun sendScreenAnalytics() {
        println("Envíando analítica - Detall de pagament")
        // The screen name and content group come from string resources, and parameters are
        // whatever the two-argument constructor sets.
        val screenAnalytics = ScreenAnalyticsVO(getString(StringIds.payment_detail_screen), getString(StringIds.payment_content_group))
        analytics.trackScreenView(screenAnalytics.firebaseScreen, screenAnalytics.contentGroup, screenAnalytics.parameters)
    }

    //endregion
}
