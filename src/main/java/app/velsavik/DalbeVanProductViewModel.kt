/*
 * Drives a card-support purchase screen: it keeps one SupportPurchase flow and tells the UI what
 * to do through LiveData signals. Selecting a support runs loadSusData, which loads the product
 * catalog once, maps it into the support and publishes a CardState or a read error. The buy,
 * change and recharge actions record an operation type on the flow. When logged in, they run
 * checkPurchaseEligibility, which may hand off to checkCardStatus; each ends in a minor flag,
 * navigation, a PIN prompt or the operation type. Every coroutine runs as a child of a shared
 * parent Job, so restart and onCleared cancel all work in flight.
 */
package app.velsavik

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.adapter.AuthService
import app.catalog.usecase.FlowCallbacks
import app.nfc.reader.CardReadState
import app.dalbevan.wus.ChargeAvailability
import app.dalbevan.wus.RechargeAvailability
import app.dalbevan.wus.SupportPurchase
import build.flags.FeatureFlags
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.dalbevan.customer.StateCustomerDalbeVan
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBOKt.isMinorOrDependent
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO
import com.melnenex.domain.usecase.models.dalbevan.supports.OperationTypeBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SupportStatusBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataKt.getSupport
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataKt.getSusStatus
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataKt.isInstancesWithoutProducts
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataKt.mapProductsIntoSupport
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.base.BaseViewModel
import dalbevan.DalbeVanProductViewModelApi
import wus2.NtiuManager
import wus2.DalbeVanCustomerApi
import wus2.DalbeVanSupportApi

/**
 * The UI reacts only to the LiveData getters, and the screen's session state lives in susFlow,
 * products and selectedInstance.
 */
class DalbeVanProductViewModel(
    private val ntiuUseCase: NtiuManager,
    private val remoteApiUseCase: DalbeVanSupportApi,
    private val catalogUseCase: FlowCallbacks,
    private val authUseCase: AuthService,
    private val customerUseCase: DalbeVanCustomerApi
) : BaseViewModel(), DalbeVanProductViewModelApi {

    /**
     * In-memory catalog cache that starts as null. A failed load leaves it null, so the next
     * selection tries again, and clearProducts forces a fresh fetch.
     */
    private var products: List<IProductBO>? = null
    /**
     * Rebuilt by resetFlow from the current Ntiu flag, which drops any customer, sus data and
     * operation type stored on the old instance.
     */
    private var susFlow: SupportPurchase? = SupportPurchase(ntiuUseCase.isNtiuActive())
    /**
     * Parent of every coroutine launched here. It is reached through getJob, because a cancelled
     * Job cannot start new children.
     */
    private var job = Job()
    /**
     * Set only through setSelectedInstance; resetFlow and restart leave it unchanged.
     */
    private var selectedInstance: InstanceBO? = null

    private val readErrorLive = MutableLiveData<CardReadState>()
    private val purchaseFlagLive = MutableLiveData<Boolean>()
    private val showPinLive = MutableLiveData<Boolean>()
    private val navigateLive = MutableLiveData<Boolean>()
    private val minorLive = MutableLiveData<Boolean>()
    private val loginRequiredLive = MutableLiveData<Boolean>()
    private val rechargeLive = MutableLiveData<Boolean>()
    /**
     * Carries the chosen operation type whenever a check ends without navigating; clearCardStatus
     * sets it back to null.
     */
    private val cardStatusLive = MutableLiveData<OperationTypeBO?>()
    private val cardStateLive = MutableLiveData<CardState>()
    private val sentLive = MutableLiveData<Boolean>()

    override fun getLoginRequiredLive(): MutableLiveData<Boolean> = loginRequiredLive
    override fun getMinorLive(): MutableLiveData<Boolean> = minorLive

    override fun getReadErrorLive(): MutableLiveData<CardReadState> = readErrorLive
    override fun getNavigateLive(): MutableLiveData<Boolean> = navigateLive
    override fun getShowPinLive(): MutableLiveData<Boolean> = showPinLive
    override fun getRechargeLive(): MutableLiveData<Boolean> = rechargeLive
    override fun getPurchaseFlagLive(): MutableLiveData<Boolean> = purchaseFlagLive
    override fun getCardStatusLive(): MutableLiveData<OperationTypeBO?> = cardStatusLive
    override fun getCardStateLive(): MutableLiveData<CardState> = cardStateLive
    override fun getSentLive(): MutableLiveData<Boolean> = sentLive

    /**
     * Returns false when Ntiu is inactive or there is no flow; otherwise both SupportPurchase
     * conditions must hold.
     */
    override fun isPurchaseAllowed(): Boolean {
        if (!ntiuUseCase.isNtiuActive()) return false
        return susFlow?.run {
            allowsTwoInstances() && hasFreeContainer()
        } ?: false
    }

    /**
     * Runs a customer check and then a card check; the signal the UI receives depends on where the
     * chain stops.
     */
    private fun checkPurchaseEligibility() {
        val flow = susFlow

        // We can check the customer immediately for this flow
        if (flow != null) {
            // The customer already on the flow is checked first, so a minor or dependent is
            // flagged without any network call or busy state.
            val customer = flow.getCustomer()
            if (customer != null && isMinorOrDependent(customer)) {
                minorLive.value = true
                return //stop here
            }
        }

        // A child of the shared parent, so restart and onCleared cancel it.
        val customerJob = Job(getJob())
        setSaving()
        setProcessing()

        // call the suspend function within a coroutine
        viewModelScope.launch(customerJob) {
            // execute the call on the view model's dispatcher
            when (val customerResult = withContext(dispatcher + customerJob) {
                customerUseCase.getCustomerDalbeVan(false, false)
            }) {
                is AppResultHandler.Success -> {
                    // Only a LINKED customer moves on to the card check; any other state, or any
                    // failed result, publishes the operation type instead.
                    if (customerResult.data.stateCustomerDalbeVan == StateCustomerDalbeVan.LINKED) {
                        // The customer is stored first and then read back, so the minor check uses
                        // whatever the flow keeps after setCustomer.
                        susFlow?.setCustomer(customerResult.data)

                        // Re-check minor status with the newly updated customer data
                        val customerReloaded = susFlow?.getCustomer()
                        if (customerReloaded != null && isMinorOrDependent(customerReloaded)) {
                            minorLive.value = true
                            // The busy flags are cleared here only; the else branch leaves them
                            // set for checkCardStatus to clear.
                            clearSaving()
                            clearProcessing()
                        } else {
                            // All eligibility checks passed, we can now check the card status and navigate
                            checkCardStatus()
                        }
                    } else {
                        // Customer not linked: publish the selected operation
                        susFlow?.let {
                            // The observer of cardStatusLive decides what to show for this
                            // operation.
                            cardStatusLive.value = it.getOperationType()
                        }
                        clearSaving()
                        clearProcessing()
                    }
                }

                is AppResultHandler.EcommerceError -> {
                    susFlow?.let {
                        cardStatusLive.value = it.getOperationType()
                    }
                    clearSaving()
                    clearProcessing()
                }

                else -> {
                    susFlow?.let {
                        cardStatusLive.value = it.getOperationType()
                    }
                    clearSaving()
                    clearProcessing()
                }
            }
        }
    }

    private fun checkCardStatus() {
        val flow =
            susFlow ?: return  // if not there is no sus flow we should not do anything here
        // The remote check runs only with the debug flag off and a support number that is not an
        // empty string. A null number also passes this test, because null?.isEmpty() is null and
        // null != true, and the call below then sends "". An empty string "" skips the call.
        if (!FeatureFlags.INSTANCE.isDebugFlag && flow.getSupportNumber()?.isEmpty() != true) {
            val statusJob = Job(getJob())
            setSaving()
            setProcessing()

            // call the suspend function within a coroutine
            viewModelScope.launch(statusJob) {
                // execute the call on the view model's dispatcher
                when (val response = withContext(dispatcher + statusJob) {
                    // Reads the support number again inside the coroutine instead of reusing the
                    // value tested above.
                    remoteApiUseCase.getSupportTicket(flow.getSupportNumber() ?: "")
                }) {
                    is AppResultHandler.Success<*> -> {
                        // navigate when the ticket check succeeds, otherwise publish the selected operation
                        if (response.data == true) {
                            navigateLive.value = true
                        } else {
                            // we need to use the callback if no tickets are found
                            cardStatusLive.value = flow.getOperationType()
                        }
                    }

                    is AppResultHandler.EcommerceError -> {
                        // rely on code error to navigate in the event that we have no purchases
                        response.apiEcommerceError.code?.let { code ->
                            when (code) {
                                // Code 4101 is handled like a Success with no ticket. Any other
                                // code, or an error with no code, falls through to the PIN prompt.
                                4101 -> {
                                    // we need to use the callback if no tickets are found
                                    cardStatusLive.value = flow.getOperationType()
                                }

                                else -> {
                                    // any other code we try with normal flow
                                    showPinLive.value = true
                                }
                            }
                        }
                            ?: run {
                                showPinLive.value = true
                            }
                    }

                    else -> {
                        showPinLive.value = true
                    }
                }

                //finish
                clearSaving()
                clearProcessing()
            }
        } else {
            // flag set or empty support number: publish the selected operation directly
            cardStatusLive.value = flow.getOperationType()
            clearSaving()
            clearProcessing()
        }
    }

    /**
     * Replaces the parent only after cancellation. Otherwise all callers share one Job, so
     * cancelling it stops every pending check and load together.
     */
    private fun getJob(): Job {
        if (job.isCancelled) {
            job = Job()
        }
        return job
    }

    /**
     * With no flow the charge is reported as unavailable and not treated as an error.
     */
    override fun getChargeState(instance: InstanceBO): ChargeAvailability {
        return susFlow?.getChargeStatus(instance) ?: ChargeAvailability.CHARGE_UNAVAILABLE
    }

    override fun getSelectedInstance(): InstanceBO? {
        return selectedInstance
    }

    /**
     * Same fallback as getChargeState: with no flow the recharge is reported as unavailable.
     */
    override fun getRechargeStatus(instance: InstanceBO): RechargeAvailability {
        return susFlow?.getReloadStatus(instance) ?: RechargeAvailability.RECHARGE_UNAVAILABLE
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels all children launched through getJob; activatePin's GlobalScope coroutine is not
        // among them.
        getJob().cancel() //clean and cancel all coroutines
    }

    override fun onBuyNewProduct() {
        // The operation type is stored before the login test, so onOperationSelected can replay it
        // later.
        susFlow?.setOperationType(OperationTypeBO.BUY_NEW_PRODUCT)
        if (authUseCase.isLoggedIn()) {
            //this call can cause a screen redirection
            checkPurchaseEligibility()
            return
        }

        // Only buying a new product asks for login; change and recharge set rechargeLive instead.
        loginRequiredLive.value = true
    }

    override fun onChangeProduct() {
        susFlow?.setOperationType(OperationTypeBO.CHANGE_PRODUCT)
        if (authUseCase.isLoggedIn()) {
            //this call can cause a screen redirection
            checkPurchaseEligibility()
            return
        }

        // Same shape as onBuyNewProduct, but without login it raises rechargeLive and not
        // loginRequiredLive.
        rechargeLive.value = true
    }

    override fun onRechargeProduct() {
        susFlow?.setOperationType(OperationTypeBO.RECHARGE_PRODUCT)
        if (authUseCase.isLoggedIn()) {
            //this call can cause a screen redirection
            checkPurchaseEligibility()
            return
        }

        // Same login fallback as onChangeProduct: without login it raises rechargeLive.
        rechargeLive.value = true
    }

    override fun restart() {
        // The order matters: pending work is cancelled before the flow is replaced, and the card
        // state goes back to READ_CARD.
        getJob().cancel()
        resetFlow()
    }

    override fun getSusFlow(): SupportPurchase? {
        return susFlow
    }

    override fun activatePin(susNumber: String) {
        if (authUseCase.isLoggedIn()) {
            // Launched in GlobalScope and not under the shared Job, so restart and onCleared do
            // not cancel it; the returned result is not used.
            GlobalScope.launch {
                println("Iniciando failed Pin Activation Notification")
                withContext(dispatcher + Job()) {
                    remoteApiUseCase.getSupportDocument(susNumber)
                }
            }
        }
    }

    override fun clearProducts() {
        products = null
    }

    override fun resetFlags() {
        // Resets only these four signals; cardStatus, readError, recharge, loginRequired and sent
        // keep their values.
        purchaseFlagLive.value = false
        navigateLive.value = false
        showPinLive.value = false
        minorLive.value = false
    }

    override fun resetFlow() {
        susFlow = SupportPurchase(ntiuUseCase.isNtiuActive())
        showReadCard()
    }

    override fun onSusDataSelected(sus: SusDataBO) {
        susFlow?.let {
            it.setSusData(sus)

            loadSusData()
            // Set right away, because loadSusData returns as soon as its coroutine is launched,
            // before products or card state are known.
            sentLive.value = true
        }
    }

    override fun setSelectedInstance(instance: InstanceBO) {
        selectedInstance = instance
    }

    /**
     * Replays the stored operation through the matching action, for example after login. When no
     * operation is stored, nothing happens.
     */
    override fun onOperationSelected() {
        when (susFlow?.getOperationType()) {
            OperationTypeBO.BUY_NEW_PRODUCT -> onBuyNewProduct()
            OperationTypeBO.CHANGE_PRODUCT -> onChangeProduct()
            OperationTypeBO.RECHARGE_PRODUCT -> onRechargeProduct()
            else -> {}
        }
    }

    override fun clearCardStatus() {
        cardStatusLive.value = null
    }

    override fun isNtiuEnabled(): Boolean {
        return ntiuUseCase.isNtiuActive()
    }

    private fun loadSusData() {
        // Child of the shared Job, so restart cancels an unfinished load.
        val idleJob: Job = Job(getJob())
        viewModelScope.launch(idleJob) {
            // Card Read Info
            setSaving()
            setProcessing()

            //Checking products
            if (products == null) {
                // The catalog is fetched only while the cache is null; a non-Success result leaves
                // it null.
                val response = withContext(dispatcher) {
                    //use the general products and cache in memory
                    (catalogUseCase.updateFlag(false))
                }
                if (response is AppResultHandler.Success) {
                    products = response.data
                }
            }

            //finish loading
            var finished = false
            // finished stays false when products are still null or the flow holds no sus data, and
            // the UI then gets READ_ERROR.
            products?.let { productsList ->
                susFlow?.getSusData()?.let {
                    val susInfo = it
                    mapProductsIntoSupport(susInfo, productsList)

                    // copy the list before handing it to the support
                    val list = ArrayList<IProductBO>().apply {
                        addAll(productsList)
                    }

                    susFlow?.setProduct(getSupport(susInfo, list))
                    susFlow?.getSusData()?.let {
                        //here we can define the card status
                        when (getSusStatus(it)) {
                            SupportStatusBO.INACTIVE -> {
                                showInactiveCard()
                            }

                            SupportStatusBO.CANCELED -> {
                                showCanceledCard()
                            }

                            SupportStatusBO.BLOCKED -> {
                                showBlockedCard()
                            }

                            SupportStatusBO.ACTIVE -> {
                                if (isInstancesWithoutProducts(it)) {
                                    showEmptyCard()
                                } else {
                                    showActiveCard()
                                }
                            }
                        }
                    }
                    // Set once sus data and products exist, whichever status branch ran.
                    finished = true
                }
            }

            if (!finished) {
                readErrorLive.postValue(CardReadState.READ_ERROR)
            }
            // The busy flags are cleared on both the success and read-error outcomes.
            clearSaving()
            clearProcessing()
        }
    }

    private fun showInactiveCard() {
        cardStateLive.value = CardState.INACTIVE_CARD
    }

    private fun showBlockedCard() {
        cardStateLive.value = CardState.BLOCKED_CARD
    }

    private fun showCanceledCard() {
        cardStateLive.value = CardState.CANCELED_CARD
    }

    /**
     * Unlike the other show methods this one is public, so it can be called from outside the
     * class.
     */
    fun showActiveCard() {
        cardStateLive.value = CardState.ACTIVE_CARD
    }

    private fun showEmptyCard() {
        cardStateLive.value = CardState.EMPTY_CARD
    }

    /**
     * Called by resetFlow, so a new flow always starts on the READ_CARD state.
     */
    private fun showReadCard() {
        cardStateLive.value = CardState.READ_CARD
    }
}
