package eb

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
import ui.base.BaseViewModel
import wus2.DalbeVanSupportApi
import wus2.NtiuManager

/**
 * The PIN step of the view-based card activation, over the same reader session as the card
 * reader dialog (NtiuCardReaderViewModel's ActivateCard: the card held to the phone, then a session
 * opened with the PIN) and the same server call as the Compose activation's PIN sent again.
 */
class PinViewModel(
    private val ntiuManager: NtiuManager,
    private val remoteApi: DalbeVanSupportApi
) : BaseViewModel(), PinPresenter {

    private val pinDialogMessage = MutableLiveData<String?>()
    private val activatingCard = MutableLiveData<Boolean?>()
    private val cardRemoved = MutableLiveData<Boolean?>()
    private val cardInactive = MutableLiveData<Boolean?>()
    private val cardActivated = MutableLiveData<SusDataBO?>()
    private val pinFailed = MutableLiveData<Boolean?>()
    private val susNotEqual = MutableLiveData<Boolean?>()
    private val pinResent = MutableLiveData<String?>()
    private val pinResendError = MutableLiveData<Boolean?>()

    /** The card the activation was started for. */
    private var serial: String = ""

    override fun pinDialogMessage(): LiveData<String?> = pinDialogMessage
    override fun activatingCard(): LiveData<Boolean?> = activatingCard
    override fun cardRemoved(): LiveData<Boolean?> = cardRemoved
    override fun cardInactive(): LiveData<Boolean?> = cardInactive
    override fun cardActivated(): LiveData<SusDataBO?> = cardActivated
    override fun pinFailed(): LiveData<Boolean?> = pinFailed
    override fun susNotEqual(): LiveData<Boolean?> = susNotEqual
    override fun pinResent(): LiveData<String?> = pinResent
    override fun pinResendError(): LiveData<Boolean?> = pinResendError

    override fun startActivation(serial: String) {
        this.serial = serial
        pinDialogMessage.value = ""
    }

    /** The reader is the one the screen enables while it is resumed (the activity is not bound again). */
    override fun activateCard(pin: Int, activity: Activity) {
        ntiuManager.updateNtiuListener(object : NtiuListenerBO<NtiuModeBO> {
            override fun onFailed(error: Int, errorDetail: Int) {
                pinFailed.postValue(true)
            }

            override fun onResponse(t: NtiuModeBO) {
                if (t == NtiuModeBO.READ_PHYSICAL_CARD) {
                    activatingCard.postValue(true)
                    viewModelScope.launch { startSession(pin) }
                } else {
                    cardRemoved.postValue(true)
                }
            }
        }, object : NtiuListenerBO<ByteArray> {
            override fun onFailed(error: Int, errorDetail: Int) {
                pinFailed.postValue(true)
            }

            override fun onResponse(t: ByteArray) {
                // The raw card data is not used while activating
            }
        })
    }

    private fun startSession(pin: Int) {
        ntiuManager.startNtiuSession(pin, object : NtiuListenerBO<SusDataBO> {
            override fun onFailed(error: Int, errorDetail: Int) {
                ntiuManager.releaseNtiu()
                pinFailed.postValue(true)
            }

            override fun onResponse(t: SusDataBO) {
                ntiuManager.releaseNtiu()
                when {
                    serial.isNotEmpty() && t.sus?.number?.toString() != serial -> susNotEqual.postValue(true)
                    SusDataKt.getSusStatus(t) == SupportStatusBO.INACTIVE -> cardInactive.postValue(true)
                    else -> cardActivated.postValue(t)
                }
            }
        }, viewModelScope)
    }

    override fun resendPin(serial: String) {
        viewModelScope.launch {
            val result = withContext(getDispatcher()) { remoteApi.getSupportStatus(serial) }
            if (result is AppResultHandler.Success) {
                pinResent.value = result.data.email
            } else {
                pinResendError.value = true
            }
        }
    }
}
