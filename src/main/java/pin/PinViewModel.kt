package pin

import android.app.Activity
import androidx.lifecycle.LiveData
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO
import ui.base.BaseViewModel

/**
 * The NTIU card activation's PIN steps as the view-based activation screen
 * (ntiu/activationCard/NtiuActivationCardFragment) calls them: the card's PIN asked of the server,
 * sent again to the holder, and the card activated with it over NFC. Each outcome is a one-shot
 * value the screen observes.
 */
abstract class PinViewModel : BaseViewModel() {
    /** The PIN the server gives for the card. */
    abstract fun pinReceived(): LiveData<String>

    /** True once the card is held and its activation has started. */
    abstract fun cardActivating(): LiveData<Boolean>

    /** True when the card is taken away (the reader no longer sees a physical card). */
    abstract fun cardRemoved(): LiveData<Boolean>

    /** True when the card read after the activation is still inactive (a wrong PIN). */
    abstract fun inactiveCard(): LiveData<Boolean>

    /** The card's data once it is active. */
    abstract fun cardActivated(): LiveData<SusDataBO>

    /** True when the card's activation failed. */
    abstract fun activationFailed(): LiveData<Boolean>

    /** True when the card held is not the card whose PIN was asked for. */
    abstract fun pinNotEqual(): LiveData<Boolean>

    /** Where the PIN was sent again (the holder's masked contact). */
    abstract fun resendPinSuccess(): LiveData<String>

    /** True when the PIN could not be sent again. */
    abstract fun resendPinResult(): LiveData<Boolean>

    abstract fun sendPinRequest(cardId: String)

    abstract fun resendPin(cardId: String)

    abstract fun activateCard(pin: Int, activity: Activity)
}
