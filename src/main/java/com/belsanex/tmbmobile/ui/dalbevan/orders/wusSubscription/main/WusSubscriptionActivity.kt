/*
 * Hosts the subscription flow in a navigation host, moving between destinations as the pairing
 * view model's fragmentState changes. Two other LiveData streams raise dialogs: one for an error
 * and one for a cancel confirmation. Leaving through the back action or the error dialog goes
 * through completeSubscription, which resets the purchase presenter, sets the support view model
 * to expanded and opens home. In the cancel dialog, the positive button asks the view model to
 * check status, while the negative one resets the presenter and shows the success state.
 */
package com.belsanex.tmbmobile.ui.dalbevan.orders.wusSubscription.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ui.base.StateHolder
import bindings.ActivityWusSubscriptionBinding
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import org.koin.androidx.viewmodel.ext.android.viewModel
import pairing.WusFragmentState
import app.wus.pairing.WusPairingViewModel
import app.wus.pairing.WusSubscriptionState
import app.dalbevan.purchase.PurchaseContract
import app.dalbevan.purchase.PurchasePresenter
import app.resources.ResourceIds
import resources.ResourceStrings
import support.viewmodel.SupportContract
import support.viewmodel.SupportViewModel
import app.ui.util.openHomeActivityFromView
import app.ui.util.DialogUtils

class WusSubscriptionActivity : BaseActivity() {
    private val subscriptionViewModel: WusPairingViewModel by viewModel()
    private val pairingViewModel: PurchasePresenter by viewModel()
    private val sharedViewModel: SupportViewModel by viewModel()
    private fun getSubscriptionViewModel(): WusSubscriptionState = subscriptionViewModel
    private fun getPairingViewModel(): PurchaseContract = pairingViewModel
    private fun getSharedViewModel(): SupportContract = sharedViewModel

    companion object IntentFactory {
        fun createIntent(activity: Activity): Intent = Intent(activity, WusSubscriptionActivity::class.java)
    }

    private lateinit var binding: ActivityWusSubscriptionBinding
    private lateinit var navController: NavController

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWusSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The back action is routed to completeSubscription, so it leaves the whole flow instead
        // of stepping back through destinations.
        registerBackCallback { completeSubscription() }
        setupExtras()
        // Observers are registered before navController is set, but lifecycle-bound LiveData
        // delivers only once the activity is started, so navController is ready by the first
        // delivery.
        observeSubscriptionStates()
        setupNavController()
        setupToolbar()
        initSubscription()
    }

    override fun onResume() {
        super.onResume()
        // When the view model's flag is set, loading is re-run and the flag is cleared, so each
        // setting triggers one reload on top of the one in onCreate.
        if (getSubscriptionViewModel().isFlagShown()) {
            initSubscription()
            getSubscriptionViewModel().setFlagShown(false)
        }
    }

    fun setupExtras() {
    }

    /**
     * The support view model is not listed, so the base class observes only the subscription and
     * purchase holders.
     */
    override fun getObservedModels(): MutableList<StateHolder> = mutableListOf(
        getSubscriptionViewModel(), getPairingViewModel()
    )

    fun observeSubscriptionStates() {
        getSubscriptionViewModel().fragmentState.observe(this) { navigateToState(it) }
        getSubscriptionViewModel().customerErrorState.observe(this) { showExitDialog(it) }
        getSubscriptionViewModel().pairingCompleteState.observe(this) { onCancelRequested(it) }
    }

    private fun setupNavController() {
        val fragment = supportFragmentManager.findFragmentById(
            ResourceIds.wusSubscriptionNavHost
        ) as NavHostFragment
        navController = fragment.navController
    }

    private fun setupToolbar() {
        setupToolbar(
            binding.header.tbWhite, getString(ResourceStrings.wusSubscriptionTitle), true
        )
    }

    private fun navigateToState(state: WusFragmentState?) {
        // A null state is ignored, so the current destination stays.
        state ?: return
        when (state) {
            WusFragmentState.LOADING_FRAGMENT -> {
                navigateTo(ResourceIds.wusSubscriptionLoadingFragment)
            }

            WusFragmentState.ERROR_FRAGMENT -> {
                navigateTo(ResourceIds.wusSubscriptionErrorFragment)
            }

            WusFragmentState.PAIR_WUS_FRAGMENT -> {
                navigateTo(ResourceIds.wusSubscriptionPairFragment)
            }

            WusFragmentState.INSTALL_WUS_FRAGMENT -> {
                navigateTo(ResourceIds.wusSubscriptionInstallFragment)
            }

            WusFragmentState.SUCCESS_FRAGMENT -> {
                navigateTo(ResourceIds.wusSubscriptionSuccessFragment)
            }
        }
    }

    /**
     * Requires setupNavController to have run; otherwise the lateinit navController throws
     * UninitializedPropertyAccessException.
     */
    private fun navigateTo(destination: Int) = navController.navigate(destination)

    private fun initSubscription() = getSubscriptionViewModel().loadInitialData(this)

    private fun showExitDialog(show: Boolean?) {
        // Both null and false show nothing; only true opens the dialog.
        if (show == true) {
            DialogUtils.showErrorDialog(
                this@WusSubscriptionActivity,
                getString(ResourceStrings.wusSubscriptionErrorMessage)
            ) { _, _ ->
                completeSubscription()
            }
        }
    }

    private fun cancelSubscription() = getSubscriptionViewModel().checkWusStatus(this)

    /**
     * The success screen is reached through the view model, not by navigating directly.
     */
    private fun discardSubscription() {
        getPairingViewModel().reset()
        getSubscriptionViewModel().showSuccessFragment()
    }


    /**
     * The presenter is reset before leaving, so a later entry into the flow does not start from
     * the old purchase state.
     */
    private fun completeSubscription() {
        getPairingViewModel().reset()
        getSharedViewModel().setExpanded(true)
        openHomeActivityFromView(true)
    }

    private fun onCancelRequested(cancel: Boolean?) {
        if (cancel != true) return
        showCancelDialog()
        getSubscriptionViewModel().pairingCompleteState.value = null
    }

    private fun showCancelDialog() {
        DialogUtils.showTitledDialog(
            this@WusSubscriptionActivity,
            getString(ResourceStrings.wusSubscriptionCancelTitle),
            getString(ResourceStrings.wusSubscriptionCancelMessage),
            null,
            getString(ResourceStrings.dialogPositive),
            { cancelSubscription() },
            getString(ResourceStrings.dialogNegative),
            { discardSubscription() }
        )
    }
}
