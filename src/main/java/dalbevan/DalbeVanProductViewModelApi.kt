package dalbevan

import androidx.lifecycle.MutableLiveData
import app.dalbevan.wus.ChargeAvailability
import app.dalbevan.wus.RechargeAvailability
import app.dalbevan.wus.SupportPurchase
import app.nfc.reader.CardReadState
import app.velsavik.CardState
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO
import com.melnenex.domain.usecase.models.dalbevan.supports.OperationTypeBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO
import ui.base.StateHolder

/**
 * The DalbeVan card-product view model (app.velsavik.DalbeVanProductViewModel) as its screens see
 * it: the purchase, change and recharge flow of a card's product, its live flags, and restart, which
 * the side menu calls when the signed-in user changes.
 */
interface DalbeVanProductViewModelApi : StateHolder {
    fun getLoginRequiredLive(): MutableLiveData<Boolean>
    fun getMinorLive(): MutableLiveData<Boolean>
    fun getReadErrorLive(): MutableLiveData<CardReadState>
    fun getNavigateLive(): MutableLiveData<Boolean>
    fun getShowPinLive(): MutableLiveData<Boolean>
    fun getRechargeLive(): MutableLiveData<Boolean>
    fun getPurchaseFlagLive(): MutableLiveData<Boolean>
    fun getCardStatusLive(): MutableLiveData<OperationTypeBO?>
    fun getCardStateLive(): MutableLiveData<CardState>
    fun getSentLive(): MutableLiveData<Boolean>
    fun isPurchaseAllowed(): Boolean
    fun getChargeState(instance: InstanceBO): ChargeAvailability
    fun getSelectedInstance(): InstanceBO?
    fun getRechargeStatus(instance: InstanceBO): RechargeAvailability
    fun onBuyNewProduct()
    fun onChangeProduct()
    fun onRechargeProduct()
    fun restart()
    fun getSusFlow(): SupportPurchase?
    fun activatePin(susNumber: String)
    fun clearProducts()
    fun resetFlags()
    fun resetFlow()
    fun onSusDataSelected(sus: SusDataBO)
    fun setSelectedInstance(instance: InstanceBO)
    fun onOperationSelected()
    fun clearCardStatus()
    fun isNtiuEnabled(): Boolean
}
