package app.customer

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LiveData
import app.auth.adapter.AuthService
import app.dalbevan.wus.DalbeVanUserState
import app.dalbevan.wus.WusLinkStatus
import app.dalbevan.wus.WusSupportState
import com.belsanex.tmbmobile.model.dalbevan.DalbeVanWusUser
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.dalbevan.customer.StateCustomerDalbeVan
import com.melnenex.domain.usecase.models.dalbevan.wus.WusPendingOperationBO
import com.melnenex.domain.usecase.models.dalbevan.supports.OperationTypeBO
import app.dalbevan.wus.ChargeAvailability
import app.dalbevan.wus.RechargeAvailability
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SupportBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.base.BaseViewModel
import wus2.DalbeVanCustomerApi
import wus2.WusRepository
import wus.WusContract

/**
 * The WUS (phone card) tab of the supports screen (WusFragment): it loads the user's WUS
 * subscription and picks the page to show (install the wallet app, subscribe, pair the phone, no
 * cards yet, the card), and carries the tab's one-off events (dialogs, logout, menu refresh, the
 * purchase operation to start). Events are reset to null by the screen once handled.
 */
class WusViewModel(
    private val wusRepository: WusRepository,
    private val customerDalbeVanUseCase: DalbeVanCustomerApi,
    private val authService: AuthService,
    private val tab: WusTabState,
) : BaseViewModel(), PurchaseViewModelApi, WusContract {

    private val fragmentToShow = tab.fragmentToShow
    private val logoutEvent = MutableLiveData<Boolean?>()
    private val removeWusEvent = MutableLiveData<Boolean?>()
    private val cancelPairingEvent = MutableLiveData<Boolean?>()
    private val ownerChangedEvent = MutableLiveData<Boolean?>()
    private val operationToStart = tab.operationToStart
    private val finishFlowEvent = MutableLiveData<Boolean?>()
    private val refreshMenuEvent = MutableLiveData<Boolean?>()
    private val unlinkEvent = MutableLiveData<Boolean?>()
    private val cancelEvent = MutableLiveData<Boolean?>()
    private val messageEvent = MutableLiveData<Boolean?>()
    private val loading = MutableLiveData<Boolean>()

    private var support: WusSupportState
        get() = tab.support
        set(value) {
            tab.support = value
        }
    private var wusUser: DalbeVanWusUser? = null
    private var walletOpened = false
    private var ownerName: String? = null
    private var ownerMobile: String? = null

    fun fragmentToShow(): MutableLiveData<WusFragmentType?> = fragmentToShow
    fun logoutEvent(): MutableLiveData<Boolean?> = logoutEvent
    fun removeWusEvent(): MutableLiveData<Boolean?> = removeWusEvent
    fun cancelPairingEvent(): MutableLiveData<Boolean?> = cancelPairingEvent
    fun ownerChangedEvent(): MutableLiveData<Boolean?> = ownerChangedEvent
    fun operationToStart(): MutableLiveData<OperationTypeBO?> = operationToStart
    fun finishFlowEvent(): MutableLiveData<Boolean?> = finishFlowEvent
    fun refreshMenuEvent(): MutableLiveData<Boolean?> = refreshMenuEvent
    fun unlinkEvent(): MutableLiveData<Boolean?> = unlinkEvent
    fun cancelEvent(): MutableLiveData<Boolean?> = cancelEvent
    fun messageEvent(): MutableLiveData<Boolean?> = messageEvent

    /** The WUS use case and the tab's WUS state, for the pairing's sync (PairingSyncAction). */
    fun getWusUseCase(): WusRepository = wusRepository

    fun getWusData(): WusSupportState = support

    /** The support the purchase flows start from (the catalogue, the recharge checkout). */
    fun currentSupport(): DalbeVanUserState = support

    fun wusOwnerName(): String? = ownerName

    fun wusOwnerMobile(): String? = ownerMobile

    fun isWalletOpened(): Boolean = walletOpened

    fun setWalletOpened(opened: Boolean) {
        walletOpened = opened
    }

    /** Coming back from the wallet app, the tab reloads only while the wallet app is installed. */
    fun shouldReload(context: Context): Boolean = wusRepository.isWusAvailable(context)

    override fun activeSupport(): LiveData<Boolean> = loading

    override fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    override fun navigateToLanding() {
        fragmentToShow.value = WusFragmentType.LANDING_FRAGMENT
    }

    /**
     * The landing page's button: signed out, the sign-in opens (redirect, which the page's base
     * fragment follows); signed in, WUS is set up on this phone and the user's WUS state loads.
     */
    override fun initialize(context: Context) {
        if (!authService.isLoggedIn()) {
            redirect.value = true
            return
        }
        wusRepository.initWus(context)
        load(context)
    }

    /** The pairing page's button: the WUS app pairs this phone's supports, then the tab reloads. */
    override fun handlePairClick(context: Context) {
        viewModelScope.launch {
            setSaving()
            withContext(dispatcher) { wusRepository.startWusPairing() }
            clearSaving()
            load(context)
        }
    }

    /** Not signed in: the landing page, which offers the sign-in. */
    fun onUserNotLogged() {
        fragmentToShow.value = WusFragmentType.LANDING_FRAGMENT
    }

    /**
     * Loads the customer and the WUS subscription and shows the page they call for: the
     * pending-account page while the account's link is in progress, the install page without the
     * wallet app, the buy-subscription page without a subscription, the pairing-process page while this
     * phone's WUS app holds a pairing the server does not, the another-device page when the user is
     * paired with another phone's WUS, the pairing page while not paired with this one's, the
     * pending-operations page while an operation waits for the WUS app, the pending-migration page
     * while a support of the card is being restored, the empty page without cards, else the card.
     * A WUS error code 5001 means the T-Mobilitat account is not linked; other failures show the
     * error page.
     */
    fun load(context: Context) {
        fragmentToShow.value = WusFragmentType.LOADING_FRAGMENT
        viewModelScope.launch {
            val customer = withContext(dispatcher) { customerDalbeVanUseCase.getCustomerDalbeVan(false, false) }
            if (customer is AppResultHandler.Success) {
                support.setCustomer(customer.data)
                // The T-Mobilitat account's link is still in progress (ecommerce errors 4015, 4049).
                if (customer.data.stateCustomerDalbeVan in PENDING_LINK_STATES) {
                    fragmentToShow.value = WusFragmentType.DALBEVAN_PENDING_ACCOUNT_FRAGMENT
                    return@launch
                }
            }
            if (!wusRepository.isWusAvailable(context)) {
                fragmentToShow.value = WusFragmentType.INSTALL_WUS_FRAGMENT
                return@launch
            }
            val result = withContext(dispatcher) { wusRepository.getUserWusSuscriptionInfo() }
            var pending: WusPendingOperationBO? = null
            if (result is AppResultHandler.Success) {
                support.setWusUser(result.data)
                // What this phone's WUS app holds: its WUS id and pairing; paired here, its card.
                val wus = withContext(dispatcher) { wusRepository.syncWusData() }
                if (wus is AppResultHandler.Success) {
                    support.setWus(wus.data)
                }
                if (support.wusLinkStatus == WusLinkStatus.LINKED_WITH_LOCAL_WUS_ON_BACKEND) {
                    pending = withContext(dispatcher) { pendingOperation() }
                    loadCard()
                }
            }
            fragmentToShow.value = when (result) {
                is AppResultHandler.Success -> {
                    val user = result.data
                    wusUser = user
                    when {
                        user.registration == null -> WusFragmentType.BUY_WUS_SUBSCRIPTION_FRAGMENT
                        // This phone's WUS app holds a pairing the server does not hold yet.
                        user.pairing == null && support.wus?.wusPairing != null -> WusFragmentType.PAIRING_PROCESS_FRAGMENT
                        support.wusLinkStatus == WusLinkStatus.LINKED_WITH_WUS_ON_ANOTHER_DEVICE -> WusFragmentType.WUS_IN_ANOTHER_DEVICE_FRAGMENT
                        support.wusLinkStatus == WusLinkStatus.WITHOUT_WUS_LINKED -> WusFragmentType.PAIR_WUS_FRAGMENT
                        pending != null -> WusFragmentType.PENDING_OPERATIONS_FRAGMENT
                        support.hasSupportOnMigration() -> WusFragmentType.PENDING_MIGRATION_FRAGMENT
                        user.susList.isNullOrEmpty() -> WusFragmentType.EMPTY_SUS_FRAGMENT
                        else -> WusFragmentType.CARD_FRAGMENT.also { showCard() }
                    }
                }
                is AppResultHandler.WusError ->
                    if (result.code == 5001) WusFragmentType.USER_NOT_LINKED_FRAGMENT else WusFragmentType.ERROR_FRAGMENT
                else -> WusFragmentType.ERROR_FRAGMENT
            }
        }
    }

    /** The card page's card: the supports of the WUS app's card, its active one selected. */
    private fun showCard() {
        tab.wusData.value = support
        tab.selectedSupport.value = support.susList.firstOrNull { it.isTheActiveSus }
    }

    override fun getWusDataLive(): LiveData<WusSupportState?> = tab.wusData

    override fun getWusDataState(): WusSupportState = support

    override fun getSelectedSupport(): LiveData<SupportBO?> = tab.selectedSupport

    override fun getActiveSusChanged(): MutableLiveData<Boolean?> = tab.activeSusChanged

    override fun activeSusChangedState(): LiveData<OperationTypeBO?> = operationToStart

    override fun clearOperationType() {
        operationToStart.value = null
    }

    /** The card page's info dialog shows while this phone's WUS is paired. */
    override fun isWusEnabled(): Boolean = wusRepository.isWusEnabled()

    override fun onInfoDialogConfirmed() {
    }

    /** A support picked on the card: it is the one the next operation acts on. */
    override fun setSelectedSupport(support: SupportBO) {
        tab.selectedSupport.value = support
    }

    /** A support made active on the card: the card's supports are ordered again, it first. */
    override fun setActiveSupport(support: SupportBO) {
        this.support.setActiveSusUid(support.susUid)
        this.support.setSupports(ArrayList(this.support.susList))
        tab.selectedSupport.value = support
    }

    /** The WUS app is told which card is active; activeSusChanged says whether it took it. */
    override fun updateActiveCard() {
        val susUid = tab.selectedSupport.value?.susUid ?: return
        viewModelScope.launch {
            val result = withContext(dispatcher) { wusRepository.updateActiveVirtualCard(susUid) }
            tab.activeSusChanged.value = result is AppResultHandler.Success<*>
        }
    }

    /** The card is read again from the WUS app, and shown once read. */
    override fun updateSelectedSupports() {
        viewModelScope.launch {
            loadCard()
            if (support.hasSupports) {
                showCard()
            }
        }
    }

    override fun buildSusRequest(instance: InstanceBO, susData: SusDataBO): RechargeAvailability =
        support.checkRechargeAvailability(instance, susData)

    override fun buildSusInfoRequest(instance: InstanceBO, susData: SusDataBO): ChargeAvailability =
        support.checkChargeAvailability(instance, susData)

    override fun onBuyNewProductClicked() = startOperation(OperationTypeBO.BUY_NEW_PRODUCT)

    override fun onRechargeProductClicked() = startOperation(OperationTypeBO.RECHARGE_PRODUCT)

    override fun onChangeProductClicked() = startOperation(OperationTypeBO.CHANGE_PRODUCT)

    /** The buy-subscription page's button: the WUS subscription's purchase starts. */
    override fun onLoadFirstTicketClicked() = startOperation(OperationTypeBO.BUY_WUS_SUBSCRIPTION)

    /** The tab (WusFragment) opens the purchase for the operation, from the current support. */
    private fun startOperation(operation: OperationTypeBO) {
        support.operationType = operation
        operationToStart.value = operation
    }

    /** This phone's active card (the WUS app's): its supports, the active one first. */
    private suspend fun loadCard() {
        val card = withContext(dispatcher) { wusRepository.getWusPendingOperations() }
        if (card is AppResultHandler.Success && card.data.resultCode == 1) {
            support.setActiveSusUid(card.data.activeSusId.toLong())
            support.setSupports(ArrayList(card.data.supportList))
        }
    }

    /**
     * The operation a purchase left queued for the WUS app, while the server says it is still to be
     * written; written (1) or refunded (103, 104), it leaves the queue.
     */
    private suspend fun pendingOperation(): WusPendingOperationBO? {
        val operation = wusRepository.confirmWusOperation("") as WusPendingOperationBO? ?: return null
        val operationId = operation.operationsIdList.firstOrNull() ?: return null
        val status = wusRepository.getWusOperationStatus(operationId)
        if (status is AppResultHandler.Success<*> && (status.data as? Int ?: -1) in FINISHED_OPERATION_STATUSES) {
            return null
        }
        wusRepository.savePendingOperation(operation)
        return operation
    }

    /**
     * The pending-operations page's button: the WUS app is asked again to write the queued
     * operation (answering on the update action), then the tab's state reloads.
     */
    override fun handlePendingOperationsClick(context: Context) {
        viewModelScope.launch {
            val operation = withContext(dispatcher) { wusRepository.confirmWusOperation("") as WusPendingOperationBO? }
            if (operation != null) {
                withContext(dispatcher) { wusRepository.savePendingOperation(operation) }
                // It waits for the WUS app's answer (or the timeout) while the tab reloads.
                launch { wusRepository.executeWusOperation(context, operation, OPERATIONS_TIMEOUT_MS, UPDATE_ACTION) }
            }
            load(context)
        }
    }

    /** The another-device page's second button: the user's pairing is checked again. */
    override fun checkWusLinkedDevice(context: Context) {
        load(context)
    }

    /** The another-device page's first button: the WUS stays where it is paired. */
    override fun navigateToError() {
        fragmentToShow.value = WusFragmentType.ERROR_FRAGMENT
    }

    /** Back on the tab: without the wallet app any more, the install page. */
    fun checkStatus(context: Context) {
        if (fragmentToShow.value != null && fragmentToShow.value != WusFragmentType.LOADING_FRAGMENT &&
            !wusRepository.isWusAvailable(context)
        ) {
            fragmentToShow.value = WusFragmentType.INSTALL_WUS_FRAGMENT
        }
    }

    /** The purchase operation was started: it is not started again when the screen comes back. */
    fun onOperationStarted() {
        operationToStart.value = null
    }

    /** The pending operation is dropped and the flow ends. */
    fun cancelOperation() {
        operationToStart.value = null
        finishFlowEvent.value = true
    }

    /** Turns WUS off on this phone (its data is dropped) and reloads the tab. */
    fun disableWus(context: Context) {
        wusRepository.resetWus()
        wusUser = null
        refreshMenuEvent.value = true
        load(context)
    }

    /** Unlinks the WUS user from this account; once done it says so and the tab reloads. */
    fun unlink(context: Context) {
        val userId = wusUser?.registration?.userId ?: return
        viewModelScope.launch {
            setSaving()
            withContext(dispatcher) { wusRepository.deleteWusUser(userId) }
            clearSaving()
            unlinkEvent.value = true
            refreshMenuEvent.value = true
            load(context)
        }
    }

    companion object {
        private val PENDING_LINK_STATES = setOf(StateCustomerDalbeVan.PENDING, StateCustomerDalbeVan.PENDING_LINK)
        private val FINISHED_OPERATION_STATUSES = setOf(1, 103, 104)
        private const val OPERATIONS_TIMEOUT_MS = 60000L
        private const val UPDATE_ACTION = "com.belsanex.tmbmobile.wus_action_update_main_screen"
    }

    override fun onCleanup() {
        support = WusSupportState()
        wusUser = null
        walletOpened = false
        ownerName = null
        ownerMobile = null
        fragmentToShow.value = null
        tab.wusData.value = null
        tab.selectedSupport.value = null
    }
}
