package eb

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO
import com.melnenex.domain.usecase.models.dalbevan.tiu.NtiuListenerBO
import com.melnenex.domain.usecase.models.dalbevan.tiu.NtiuModeBO
import ui.base.BaseViewModel
import wus2.NtiuManager

/**
 * A title's activation on the card held to the phone, over the same reader session as the card
 * reader dialog's title activation (NtiuCardReaderViewModel's SetActiveCurrentPass: the card held
 * to the phone, then the session of the title's code).
 */
class ActivationTitleViewModel(
    private val ntiuManager: NtiuManager
) : BaseViewModel(), ActivationTitleController {

    private val cardState = MutableLiveData<CardState?>()
    private var instance: InstanceBO? = null
    private var susData: SusDataBO? = null

    override fun cardStateLiveData(): LiveData<CardState?> = cardState

    override fun setInstance(instance: InstanceBO) {
        this.instance = instance
        refreshCard()
    }

    override fun refreshCard() {
        val title = instance ?: return
        susData = null
        cardState.value = CardState.WAITING_FOR_CARD
        ntiuManager.updateNtiuListener(object : NtiuListenerBO<NtiuModeBO> {
            override fun onFailed(error: Int, errorDetail: Int) {
                cardState.postValue(CardState.ACTIVATION_ERROR)
            }

            override fun onResponse(t: NtiuModeBO) {
                if (t == NtiuModeBO.READ_PHYSICAL_CARD) {
                    activate(title)
                } else {
                    cardState.postValue(CardState.CARD_MOVED)
                }
            }
        }, object : NtiuListenerBO<ByteArray> {
            override fun onFailed(error: Int, errorDetail: Int) {
                cardState.postValue(CardState.ACTIVATION_ERROR)
            }

            override fun onResponse(t: ByteArray) {
                // The card's id is not used while activating
            }
        })
    }

    private fun activate(title: InstanceBO) {
        // The session key is the title's code; a code that is no number cannot be activated.
        val key = title.code.toIntOrNull()
        if (key == null) {
            cardState.postValue(CardState.ACTIVATION_ERROR)
            return
        }
        cardState.postValue(CardState.ACTIVATING_CARD)
        ntiuManager.stopNtiuSession(key, object : NtiuListenerBO<SusDataBO> {
            override fun onFailed(error: Int, errorDetail: Int) {
                cardState.postValue(CardState.ACTIVATION_ERROR)
            }

            override fun onResponse(t: SusDataBO) {
                susData = t
                cardState.postValue(CardState.ACTIVATION_COMPLETE)
            }
        }, viewModelScope)
    }

    override fun getSusData(): SusDataBO? = susData

    // The manager binds as the card reader dialog does: unbindActivity puts NFC in tag-reader mode, bindActivity turns it off.
    override fun attach(activity: Activity) = ntiuManager.unbindActivity(activity)

    override fun detach(activity: Activity) = ntiuManager.bindActivity(activity)

    override fun release() = ntiuManager.releaseNtiu()
}
