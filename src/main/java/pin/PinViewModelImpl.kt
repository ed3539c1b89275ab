package pin

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.dalbevan.supports.SupportStatusBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataKt
import com.melnenex.domain.usecase.models.dalbevan.tiu.NtiuListenerBO
import com.melnenex.domain.usecase.models.dalbevan.tiu.NtiuModeBO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import wus2.DalbeVanSupportApi
import wus2.NtiuManager

/**
 * The NTIU card activation's PIN steps, under both screens' names (pin.PinViewModel and
 * ntiuactions.PinViewModel): the card's PIN from the card's support API (for the card's number),
 * the PIN sent again to the holder, and the card activated with the PIN over NFC through the card
 * manager, as the card reader's activation does (NtiuCardReaderViewModel): once the reader sees a
 * physical card, a session with the PIN; the card it hands back is checked against the card whose
 * PIN was asked for and must now be active. The reader is attached to the screen's activity by the
 * screen's card view model, so activateCard does not use the activity it is given.
 */
open class PinViewModelImpl(
    private val supportApi: DalbeVanSupportApi,
    private val ntiuManager: NtiuManager,
) : PinViewModel(), ntiuactions.PinViewModel {

    private val pin = MutableLiveData<String>()
    private val activating = MutableLiveData<Boolean>()
    private val removed = MutableLiveData<Boolean>()
    private val inactive = MutableLiveData<Boolean>()
    private val activated = MutableLiveData<SusDataBO>()
    private val activationSuccess = MutableLiveData<Boolean>()
    private val failed = MutableLiveData<Boolean>()
    private val notEqual = MutableLiveData<Boolean>()
    private val resent = MutableLiveData<String>()
    private val resendFailed = MutableLiveData<Boolean>()

    /** The number of the card whose PIN was asked for; null before any request. */
    protected var cardId: String? = null

    override fun pinReceived(): LiveData<String> = pin

    override fun cardActivating(): LiveData<Boolean> = activating

    override fun cardRemoved(): LiveData<Boolean> = removed

    override fun inactiveCard(): LiveData<Boolean> = inactive

    override fun cardActivated(): LiveData<SusDataBO> = activated

    override fun activationFailed(): LiveData<Boolean> = failed

    override fun pinNotEqual(): LiveData<Boolean> = notEqual

    override fun resendPinSuccess(): LiveData<String> = resent

    override fun resendPinResult(): LiveData<Boolean> = resendFailed

    override fun getPinRequest(): LiveData<String> = pin

    override fun getPinResent(): LiveData<String> = resent

    override fun getActivationSuccess(): LiveData<Boolean> = activationSuccess

    /**
     * The direct activation (no PIN typed): the card's PIN from the server, then the card held to the
     * phone activated with it.
     */
    override fun requestActivation(cardId: String) {
        this.cardId = cardId
        viewModelScope.launch {
            setSaving()
            val result = withContext(dispatcher) { supportApi.getSupportPin(cardId) }
            clearSaving()
            val pin = (result as? AppResultHandler.Success)?.data?.pin?.toIntOrNull()
            if (pin != null) activate(pin) else setRefreshing()
        }
    }

    override fun sendPinRequest(cardId: String) {
        this.cardId = cardId
        viewModelScope.launch {
            setSaving()
            val result = withContext(dispatcher) { supportApi.getSupportPin(cardId) }
            clearSaving()
            if (result is AppResultHandler.Success) pin.value = result.data.pin else setRefreshing()
        }
    }

    override fun resendPin(cardId: String) {
        viewModelScope.launch {
            setSaving()
            val result = withContext(dispatcher) { supportApi.getSupportStatus(cardId) }
            clearSaving()
            if (result is AppResultHandler.Success) resent.value = result.data.email else resendFailed.value = true
        }
    }

    override fun activateCard(pin: Int, activity: Activity) = activate(pin)

    private fun activate(pin: Int) {
        ntiuManager.unbindNtiu()
        ntiuManager.updateNtiuListener(object : NtiuListenerBO<NtiuModeBO> {
            override fun onResponse(response: NtiuModeBO) {
                if (response == NtiuModeBO.READ_PHYSICAL_CARD) {
                    activating.postValue(true)
                    startSession(pin)
                } else {
                    removed.postValue(true)
                }
            }

            override fun onFailed(error: Int, errorDetail: Int) = failed.postValue(true)
        }, object : NtiuListenerBO<ByteArray> {
            // The raw card data is not used while activating.
            override fun onResponse(response: ByteArray) = Unit

            override fun onFailed(error: Int, errorDetail: Int) = failed.postValue(true)
        })
    }

    private fun startSession(pin: Int) {
        ntiuManager.startNtiuSession(pin, object : NtiuListenerBO<SusDataBO> {
            override fun onResponse(response: SusDataBO) {
                ntiuManager.releaseNtiu()
                val expected = cardId
                when {
                    expected != null && response.sus?.number?.toString() != expected -> notEqual.postValue(true)
                    SusDataKt.getSusStatus(response) != SupportStatusBO.ACTIVE -> inactive.postValue(true)
                    else -> {
                        activated.postValue(response)
                        activationSuccess.postValue(true)
                    }
                }
            }

            override fun onFailed(error: Int, errorDetail: Int) {
                ntiuManager.releaseNtiu()
                failed.postValue(true)
            }
        }, viewModelScope)
    }
}
