package app.velsavik

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.adapter.AuthService
import app.catalog.usecase.FlowCallbacks
import app.dalbevan.wus.ChargeAvailability
import app.dalbevan.wus.RechargeAvailability
import app.dalbevan.wus.SupportPurchase
import app.nfc.reader.CardReadState
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO
import com.melnenex.domain.usecase.models.dalbevan.supports.OperationTypeBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SupportStatusBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.base.BaseViewModel

/**
 * The card screens' state holder ([VelsaVikViewModel]) for the supports tab's NTIU page: the card
 * read last, its state (active, empty, inactive, blocked, canceled) as DalbeVanProductViewModel
 * tells it from the card's data, and the instance the user picked.
 */
class VelsaVikViewModelImpl(private val authService: AuthService, private val catalog: FlowCallbacks) : BaseViewModel(), VelsaVikViewModel {

    private val cardReadStateLive = MutableLiveData(CardReadState.LANDING)
    private val cardStateLive = MutableLiveData<CardState>()
    private val instanceLive = MutableLiveData<InstanceBO?>()
    private val susDataLive = MutableLiveData<SusDataBO>()
    private val productLive = MutableLiveData<Any?>()
    private val operationLive = MutableLiveData<Any?>()
    private val transactionsLive = MutableLiveData<Any?>()
    private val supportLive = MutableLiveData<Any?>()
    private val loadsLive = MutableLiveData<Any?>()
    private val errorLive = MutableLiveData<Any?>()
    private val showRegisterDialogLive = MutableLiveData<Boolean>()
    private val loginRequestedLive = MutableLiveData<Boolean>()
    private val supportPurchase = SupportPurchase(true)

    /** The operation (a title to load, change or recharge) waiting for the user to register or log in. */
    private var pendingOperation: OperationTypeBO? = null
    private val openLastTripLive = MutableLiveData<Boolean>()

    override fun getCardReadState(): MutableLiveData<CardReadState> = cardReadStateLive

    override fun onSusDataRead(susData: SusDataBO) {
        updateSusData(susData)
        cardReadStateLive.value = CardReadState.READ_COMPLETE
    }

    override fun updateSusData(susData: SusDataBO) {
        supportPurchase.setSusData(susData)
        susDataLive.value = susData
        cardStateLive.value = when (SusDataKt.getSusStatus(susData)) {
            SupportStatusBO.INACTIVE -> CardState.INACTIVE_CARD
            SupportStatusBO.BLOCKED -> CardState.BLOCKED_CARD
            SupportStatusBO.CANCELED -> CardState.CANCELED_CARD
            // An active card holding no titles is an empty one (the card's own titles: the catalog's
            // products are not mapped onto them here).
            else -> if (hasNoInstances()) CardState.EMPTY_CARD else CardState.ACTIVE_CARD
        }
        mapCatalog(susData)
    }

    /**
     * As the first commit's card state holder (DalbeVanProductViewModel.loadSusData): the catalog's
     * products mapped onto the card's titles, and the card's own product (its support), against
     * which a title's change and recharge are checked.
     */
    private fun mapCatalog(susData: SusDataBO) {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) { catalog.updateFlag(false) }
            val products = ((response as? AppResultHandler.Success<*>)?.data as? List<*>)?.filterIsInstance<IProductBO>() ?: return@launch
            SusDataKt.mapProductsIntoSupport(susData, products)
            if (supportPurchase.getSusData() === susData) supportPurchase.setProduct(SusDataKt.getSupport(susData, ArrayList(products)))
        }
    }

    override fun selectInstance(instance: InstanceBO) {
        instanceLive.value = instance
    }

    override fun getSelectedInstance(): InstanceBO? = instanceLive.value

    override fun clearSelection() {
        instanceLive.value = null
    }

    override fun onPinEntered(code: String) {}

    override fun onBackPressed() {
        cardReadStateLive.value = CardReadState.LANDING
    }

    override fun onRetry() {
        cardReadStateLive.value = CardReadState.WAITING_FOR_CARD
    }

    override fun onCardReturned() {
        cardReadStateLive.value = CardReadState.READING_CARD
    }

    override fun onCardRemoved() {
        cardReadStateLive.value = CardReadState.CARD_MOVED
    }

    override fun onCardBlocked() {
        cardStateLive.value = CardState.BLOCKED_CARD
    }

    override fun onCardRead() {
        cardStateLive.value = CardState.READ_CARD
    }

    override fun isCardInactive(): Boolean = cardStateLive.value == CardState.INACTIVE_CARD

    override fun hasNoInstances(): Boolean = supportPurchase.getSusData()?.passes?.instances.isNullOrEmpty()

    override fun getSupportPurchase(): SupportPurchase = supportPurchase

    override fun getChargeAvailability(selectedInstance: InstanceBO): ChargeAvailability =
        supportPurchase.getChargeStatus(selectedInstance)

    override fun getRechargeAvailability(selectedInstance: InstanceBO): RechargeAvailability =
        supportPurchase.getReloadStatus(selectedInstance)

    override fun resetCardState() {
        cardReadStateLive.value = CardReadState.LANDING
    }

    override fun onSupportRequested() {}

    override fun getInstanceLiveData(): MutableLiveData<*> = instanceLive
    override fun getCardStateLiveData(): MutableLiveData<*> = cardStateLive
    override fun observeCardState(): MutableLiveData<*> = cardStateLive
    override fun getProductLiveData(): MutableLiveData<*> = productLive
    override fun getSusDataLiveData(): MutableLiveData<*> = susDataLive
    override fun getOperationLiveData(): MutableLiveData<*> = operationLive
    override fun getTransactionsLiveData(): MutableLiveData<*> = transactionsLive
    override fun getSupportLiveData(): MutableLiveData<*> = supportLive
    override fun getLoadsLiveData(): MutableLiveData<*> = loadsLive
    override fun getErrorLiveData(): MutableLiveData<*> = errorLive

    override fun getShowRegisterDialog(): MutableLiveData<Boolean> = showRegisterDialogLive
    override fun getLoginRequested(): MutableLiveData<Boolean> = loginRequestedLive

    /** Signed out, it asks to register first; signed in, it starts loading a title onto the card. */
    override fun onMainButtonClick() = startOperation(OperationTypeBO.BUY_NEW_PRODUCT)

    override fun startCharge() = startOperation(OperationTypeBO.CHANGE_PRODUCT)

    override fun startRecharge() = startOperation(OperationTypeBO.RECHARGE_PRODUCT)

    override fun openLastTripEvent(): MutableLiveData<Boolean> = openLastTripLive

    /** Signed out, the operation waits for the user to register or log in; signed in, it starts. */
    private fun startOperation(operation: OperationTypeBO) {
        if (!authService.isLoggedIn()) {
            pendingOperation = operation
            showRegisterDialogLive.value = true
            return
        }
        pendingOperation = null
        supportPurchase.setOperationType(operation)
        operationLive.value = operation
    }

    override fun onUserLoggedIn() {
        pendingOperation?.let { startOperation(it) }
    }

    override fun readAnotherCard() {
        cardReadStateLive.value = CardReadState.WAITING_FOR_CARD
    }

    // The card details screen's error flags, all cleared when its dialog is closed.
    private val cardExpiredLive = MutableLiveData(false)
    private val cardBlockedLive = MutableLiveData(false)
    private val noRechargeAvailableLive = MutableLiveData(false)
    private val noCardPresentLive = MutableLiveData(false)

    override fun getCardExpired(): MutableLiveData<Boolean> = cardExpiredLive
    override fun getCardBlocked(): MutableLiveData<Boolean> = cardBlockedLive
    override fun getNoRechargeAvailable(): MutableLiveData<Boolean> = noRechargeAvailableLive
    override fun getNoCardPresent(): MutableLiveData<Boolean> = noCardPresentLive

    override fun dismissError() {
        cardExpiredLive.value = false
        cardBlockedLive.value = false
        noRechargeAvailableLive.value = false
        noCardPresentLive.value = false
    }

    /** Another title of the card can be made its active one only when it holds more than one. */
    override fun isActivePassSwitchEnabled(): Boolean = supportPurchase.getNonFreeInstances().size > 1
}
