/*
 * Hosts a nested navigation graph for the WUS screens and drives it from LiveData events published
 * by WusViewModel. In onCreateView the fragment registers its observers, resolves the child
 * NavHostFragment's controller and, on its first view creation only, either starts a load or
 * reports a non-logged user. Fragment-type events become navigation actions, and boolean events
 * open dialogs or trigger menu and flow actions. Operation events hand the current support to
 * PurchasePresenter before starting the catalog or checkout activity. onStart checks status each
 * time, while onResume marks WUS as the selected support type and reloads after a trip to the
 * wallet app.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import app.customer.PurchaseViewModelApi
import app.customer.WusFragmentType
import app.customer.WusViewModel
import app.dalbevan.purchase.PurchaseContract
import app.dalbevan.purchase.PurchasePresenter
import app.ui.binding.FragmentWusBinding
import app.ui.util.IntentUtils
import app.ui.util.TransitionUtils
import com.belsanex.tmbmobile.base.views.BaseViewModelFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.ui.dalbevan.orders.catalog.CatalogActivity
import com.belsanex.tmbmobile.ui.dalbevan.orders.checkout.CheckoutActivity
import com.melnenex.domain.usecase.models.dalbevan.supports.OperationTypeBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SupportTypeBO
import ui.base.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.navigation.NavController
import androidx.lifecycle.MutableLiveData
import com.belsanex.tmbmobile.ui.menu.main.MainIntent
import com.belsanex.tmbmobile.R
import support.viewmodel.SupportContract
import support.viewmodel.SupportViewModel

class WusFragment : BaseViewModelFragment() {

    companion object

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold the view
     * hierarchy while its view is destroyed.
     */
    private var _binding: FragmentWusBinding? = null
    /**
     * Non-null accessor; it throws if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentWusBinding
        get() = _binding!!

    private val supportViewModel: WusViewModel by viewModel()

    /**
     * Receives the current support from navigateToOperation before an operation activity is
     * started.
     */
    private val pairingViewModel: PurchasePresenter by viewModel()

    /**
     * Declared as SupportContract but created as SupportViewModel; here it only records and reads
     * the selected support type.
     */
    private val cardViewModel: SupportContract by viewModel<SupportViewModel>()

    /**
     * Assigned by initNavController during onCreateView; every navigateTo call depends on it.
     */
    private lateinit var wusNavController: NavController

    /**
     * Lives on the fragment instance, not the view, so recreating the view (for example after
     * returning from the back stack) does not start initFlow a second time.
     */
    private var initialized = false

    private fun initNavController() {
        // The nav host is a child fragment inside this fragment's layout, so it is looked up
        // through childFragmentManager after inflation.
        val navHostFragment = childFragmentManager
            .findFragmentById(R.id.wusNavHostFragment) as NavHostFragment
        wusNavController = navHostFragment.navController
    }

    private fun initFlow() {
        // The shared view model's isEnabled result chooses between loading WUS data and moving the
        // flow to its not-logged state.
        if (getSharedViewModel().isEnabled()) {
            supportViewModel.load(requireContext())
        } else {
            supportViewModel.onUserNotLogged()
        }
    }

    private fun observeViewModels() {
        // Observers are tied to viewLifecycleOwner, so they are re-added on each onCreateView.
        // LiveData then redelivers the latest value, which is why the boolean handlers set their
        // event back to null after acting.
        with(supportViewModel) {
            logoutEvent().observe(viewLifecycleOwner, ::showLogoutPrompt)
            // sessionState is shared with other screens; its value is cast to Boolean? and only
            // acted on by onReloadRequested when WUS is the selected support type.
            getSharedViewModel().sessionState.observe(viewLifecycleOwner) { onReloadRequested(it as Boolean?) }
            fragmentToShow().observe(viewLifecycleOwner, ::navigateToFragment)
            removeWusEvent().observe(viewLifecycleOwner, ::onRemoveWusRequested)
            cancelPairingEvent().observe(viewLifecycleOwner, ::onCancelPairingRequested)
            ownerChangedEvent().observe(viewLifecycleOwner, ::showOwnerChangedDialog)
            operationToStart().observe(viewLifecycleOwner, ::navigateToOperation)
            finishFlowEvent().observe(viewLifecycleOwner, ::finishFlowOnSignal)
            refreshMenuEvent().observe(viewLifecycleOwner, ::refreshMenu)
            unlinkEvent().observe(viewLifecycleOwner, ::showUnlinkDialog)
            cancelEvent().observe(viewLifecycleOwner, ::showCancelDialog)
            messageEvent().observe(viewLifecycleOwner, ::showMessage)
        }
    }

    /**
     * Maps each WusFragmentType to an action in the nested graph through wusNavController; null
     * and BLOCKED_CARD_FRAGMENT leave the current destination unchanged.
     */
    private fun navigateToFragment(fragmentToShow: WusFragmentType?) {
        when (fragmentToShow) {
            WusFragmentType.DALBEVAN_PENDING_ACCOUNT_FRAGMENT -> navigateTo(R.id.action_global_supportPendingAccountFragment)
            WusFragmentType.LANDING_FRAGMENT -> navigateTo(R.id.action_global_wusLandingFragment)
            WusFragmentType.BUY_WUS_SUBSCRIPTION_FRAGMENT -> navigateTo(R.id.action_wusLandingFragment_to_buyWus)
            WusFragmentType.INSTALL_WUS_FRAGMENT -> navigateTo(R.id.action_global_installFragment)
            WusFragmentType.PAIR_WUS_FRAGMENT -> navigateTo(R.id.action_global_wusPairingStep1Fragment)
            WusFragmentType.PAIRING_PROCESS_FRAGMENT -> navigateTo(R.id.action_global_pairingProcessFragment)
            WusFragmentType.PENDING_MIGRATION_FRAGMENT -> navigateTo(R.id.action_global_wusPendingMigrationFragment)
            WusFragmentType.WUS_IN_ANOTHER_DEVICE_FRAGMENT -> navigateTo(R.id.action_global_wusInAnotherDeviceFragment)
            WusFragmentType.EMPTY_SUS_FRAGMENT -> navigateTo(R.id.action_global_emptySusFragment)
            WusFragmentType.PENDING_OPERATIONS_FRAGMENT -> navigateTo(R.id.action_global_pendingOperationsFragment)
            WusFragmentType.LOADING_FRAGMENT -> navigateTo(R.id.action_global_loadingFragment)
            WusFragmentType.CARD_FRAGMENT -> navigateTo(R.id.action_global_supportCardFragment)
            WusFragmentType.BLOCKED_CARD_FRAGMENT -> {
                // No destination for this state
            }
            WusFragmentType.ERROR_FRAGMENT -> navigateTo(R.id.action_global_wusErrorFragment)
            WusFragmentType.USER_NOT_LINKED_FRAGMENT -> navigateTo(R.id.action_global_userNotLinkedFragment)
            WusFragmentType.WUS_WITH_ANOTHER_OWNER_FRAGMENT -> navigateTo(R.id.action_global_wusInAnotherAccountFragment)
            null -> {}
        }
    }

    /**
     * Acts only on true. Clearing the event afterwards means a re-registered observer receives
     * null instead of showing the dialog again.
     */
    private fun onRemoveWusRequested(requested: Boolean?) {
        if (requested == true) {
            showRemoveDialog()
            supportViewModel.removeWusEvent().value = null
        }
    }

    private fun onCancelPairingRequested(requested: Boolean?) {
        if (requested == true) {
            showPairingDialog()
            supportViewModel.cancelPairingEvent().value = null
        }
    }

    private fun navigateToErrorFragment() {
        navigateTo(R.id.action_global_wusErrorFragment)
    }

    /**
     * The negative button disables WUS through the view model, and the positive button opens the
     * wallet app.
     */
    private fun showRemoveDialog() {
        DialogUtils.showTitledDialog(
            activity = requireActivity(),
            title = getString(R.string.wus_dialog_title),
            description = getString(R.string.wus_remove_message),
            icon = null,
            negativeAction = getString(R.string.wus_disable),
            onNegativeAction = { disableWus() },
            positiveAction = getString(R.string.wus_open_wallet),
            onPositiveAction = { openWalletAppFromDialog() },
        )
    }

    /**
     * Button roles are swapped compared with showRemoveDialog: negative opens the wallet app, and
     * positive (the cancel label) moves to the error destination.
     */
    private fun showPairingDialog() {
        DialogUtils.showTitledDialog(
            activity = requireActivity(),
            title = getString(R.string.wus_dialog_title),
            description = getString(R.string.wus_cancel_pairing_message),
            icon = null,
            negativeAction = getString(R.string.wus_open_wallet),
            onNegativeAction = { openWalletAppAfterDialog() },
            positiveAction = getString(R.string.cancel),
            onPositiveAction = { navigateToErrorFragment() },
        )
    }

    private fun openWalletAppAfterDialog() {
        openWalletApp()
    }

    private fun openWalletAppFromDialog() {
        openWalletApp()
    }

    private fun disableWus() {
        supportViewModel.disableWus(requireContext())
    }

    /**
     * The owner name and mobile are passed as format arguments of the message string exactly as
     * received, null included.
     */
    private fun showOwnedByOtherDialog(wusOwnerName: String?, wusOwnerMobile: String?) {
        DialogUtils.showTitledDialog(
            activity = requireActivity(),
            title = getString(R.string.wus_other_owner_title),
            description = getString(R.string.wus_other_owner_message, wusOwnerName, wusOwnerMobile),
            icon = null,
            negativeAction = getString(R.string.wus_other_owner_unlink),
            onNegativeAction = { confirmUnlink() },
            positiveAction = getString(R.string.cancel),
            onPositiveAction = { cancelOperationFromDialog() },
        )
    }

    private fun cancelOperationFromDialog() {
        supportViewModel.cancelOperation()
    }

    private fun confirmUnlink() {
        supportViewModel.unlink(requireContext())
    }

    private fun showMessage(message: Boolean?) {
        if (message == true) {
            DialogUtils.showMessageDialog(requireActivity(), getString(R.string.wus_info_message))
            supportViewModel.messageEvent().value = null
        }
    }

    private fun openWalletApp() {
        // The flag is set before leaving the app so that, on coming back, onResume can tell the wallet
        // was opened and decide whether to reload.
        supportViewModel.setWalletOpened(true)
        IntentUtils.openApp(requireContext(), "cat.atm.cartera")
    }

    /**
     * Ends the flow by asking the menu view model to load the WUS card instead of closing this
     * fragment.
     */
    private fun finishFlow() {
        getMenuViewModel().onIntent(MainIntent.LoadWusCard(requireContext()))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework attaches the returned root view
        // itself.
        this._binding = FragmentWusBinding.inflate(inflater, container, false)

        // Registering observers before the controller exists works because LiveData delivers
        // values only once the view lifecycle is started, after onCreateView has returned.
        observeViewModels()

        initNavController()

        if (!initialized) {
            initialized = true
            initFlow()
        }

        return binding.root
    }

    /**
     * A one-button notice with an empty title and empty positive label; its accept action runs
     * doNothing, and the event is cleared like the others.
     */
    private fun showCancelDialog(message: Boolean?) {
        if (message == true) {
            DialogUtils.showTitledDialog(
                activity = requireActivity(),
                title = "",
                description = getString(R.string.wus_cancel_message),
                icon = null,
                negativeAction = getString(R.string.accept),
                onNegativeAction = { doNothing() },
                positiveAction = "",
                onPositiveAction = null
            )
            supportViewModel.cancelEvent().value = null
        }
    }

    private fun cancelOperation() {
        supportViewModel.cancelOperation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun navigateTo(destinationId: Int) {
        wusNavController.navigate(destinationId)
    }

    private fun showLogoutPrompt(data: Boolean?) {
        if (data == true) {
            invokeActivityStopAction()
            supportViewModel.logoutEvent().value = null
        }
    }

    /**
     * Only supportViewModel and pairingViewModel are handed to the base fragment; cardViewModel is
     * not listed.
     */
    override fun getObservedViewModels(): List<BaseViewModel> = listOf(
        supportViewModel,
        pairingViewModel
    )

    /**
     * A null operation is ignored. Otherwise the order is: give the presenter the current support,
     * build the intent, report onOperationStarted, then start the activity.
     */
    private fun navigateToOperation(operationType: OperationTypeBO?) {
        operationType?.let {
            pairingViewModel.setState(supportViewModel.currentSupport())

            // The when is used as an expression, so it must cover every OperationTypeBO value; a
            // new operation type needs its own branch here. For example, CHANGE_PRODUCT opens the
            // catalog, while RECHARGE_PRODUCT first calls rechargeProduct on the presenter and
            // then opens checkout.
            val intent = when (operationType) {
                OperationTypeBO.BUY_WUS_SUBSCRIPTION, OperationTypeBO.BUY_NEW_PRODUCT, OperationTypeBO.BUY_NTIU_CARD, OperationTypeBO.CHANGE_PRODUCT -> {
                    CatalogActivity.createIntent(requireActivity())
                }

                OperationTypeBO.RECHARGE_PRODUCT -> {
                    pairingViewModel.rechargeProduct()
                    CheckoutActivity.createIntent(requireActivity())
                }
            }

            supportViewModel.onOperationStarted()

            TransitionUtils.startActivityWithAnimation(requireActivity(), intent)
        }
    }

    /**
     * Clearing refreshMenuEvent after the reload intent keeps the menu from reloading again when
     * observation restarts.
     */
    private fun refreshMenu(data: Boolean?) {
        if (data == true) {
            getMenuViewModel().onIntent(MainIntent.Reload(requireContext()))
            supportViewModel.refreshMenuEvent().value = null
        }
    }

    /**
     * Acts only on true; unlike the other boolean handlers, it does not clear its event.
     */
    private fun finishFlowOnSignal(isFinishing: Boolean?) {
        if (isFinishing == true) {
            finishFlow()
        }
    }

    /**
     * Example: sessionState becomes true while WUS is the selected type, so the value is cleared
     * and data reloads. If another support screen has set its own type, nothing happens here and
     * the value stays set.
     */
    private fun onReloadRequested(requested: Boolean?) {
        if (requested == true && cardViewModel.getSupportType() == SupportTypeBO.WUS) {
            (getSharedViewModel().sessionState as MutableLiveData<Any?>).value = null
            supportViewModel.load(requireContext())
        }
    }

    override fun onResume() {
        super.onResume()
        // This screen marks WUS as the selected support type each time onResume runs; onReloadRequested
        // relies on that selection to ignore reloads meant for other support types.
        cardViewModel.setSupportType(SupportTypeBO.WUS)
        // Both checks must pass. The flag is cleared before loading so the next resume does not
        // reload again. If shouldReload is false, the flag stays set and the check repeats on the
        // next resume.
        if (supportViewModel.isWalletOpened() && supportViewModel.shouldReload(requireContext())) {
            supportViewModel.setWalletOpened(false)
            supportViewModel.load(requireContext())
        }
    }

    override fun onStart() {
        super.onStart()
        // The status check runs every time onStart runs, separate from the reload done in onResume.
        supportViewModel.checkStatus(requireContext())
    }

    private fun showUnlinkDialog(message: Boolean?) {
        if (message == true) {
            DialogUtils.showTitledDialog(
                activity = requireActivity(),
                title = "",
                description = getString(R.string.wus_unlink_message),
                icon = null,
                negativeAction = getString(R.string.accept),
                onNegativeAction = { cancelOperation() },
                positiveAction = "",
                onPositiveAction = null
            )
            supportViewModel.unlinkEvent().value = null
        }
    }

    private fun doNothing() {
        // Nothing to do
    }

    /**
     * Owner name and mobile are read from the view model when the event fires, not stored by the
     * fragment.
     */
    private fun showOwnerChangedDialog(hasChanged: Boolean?) {
        if (hasChanged == true) {
            showOwnedByOtherDialog(
                wusOwnerName = supportViewModel.wusOwnerName(),
                wusOwnerMobile = supportViewModel.wusOwnerMobile()
            )
            supportViewModel.ownerChangedEvent().value = null
        }
    }

    /**
     * Screen name and section for analytics both come from string resources.
     */
    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO(
            getString(R.string.analytics_wus_screen_name),
            getString(R.string.analytics_wus_section)
        )
    }
}
