package eb

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import wus2.DalbeVanSupportApi
import wus2.NtiuManager

/**
 * The PIN step of the view-based card activation (ntiu/activation) under the names that screen
 * calls: the other activation screen's PIN view model (pin.PinViewModelImpl: the card activated with
 * the PIN over NFC, the PIN sent again). startActivation only opens the PIN dialog for the card.
 */
class PinViewModel(
    ntiuManager: NtiuManager,
    remoteApi: DalbeVanSupportApi
) : pin.PinViewModelImpl(remoteApi, ntiuManager), PinPresenter {

    private val pinDialogMessage = MutableLiveData<String?>()

    override fun pinDialogMessage(): LiveData<String?> = pinDialogMessage
    override fun activatingCard(): LiveData<Boolean> = cardActivating()
    override fun cardInactive(): LiveData<Boolean> = inactiveCard()
    override fun pinFailed(): LiveData<Boolean> = activationFailed()
    override fun susNotEqual(): LiveData<Boolean> = pinNotEqual()
    override fun pinResent(): LiveData<String> = resendPinSuccess()
    override fun pinResendError(): LiveData<Boolean> = resendPinResult()

    override fun startActivation(serial: String) {
        cardId = serial.ifEmpty { null }
        pinDialogMessage.value = ""
    }
}
