package eb

import android.app.Activity
import androidx.lifecycle.LiveData
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO
import ui.base.StateHolder

/**
 * The card activation's PIN step as the view-based activation screen
 * (ntiu/activation/NtiuActivationCardFragment) drives it: the PIN dialog, the card activated with
 * the PIN over NFC, and the PIN sent again.
 */
interface PinPresenter : StateHolder {
    /** A value opens the PIN dialog: empty, with no warning; else with that warning. */
    fun pinDialogMessage(): LiveData<String?>

    fun activatingCard(): LiveData<Boolean>

    fun cardRemoved(): LiveData<Boolean>

    fun cardInactive(): LiveData<Boolean>

    /** The card's data once it is activated. */
    fun cardActivated(): LiveData<SusDataBO>

    fun pinFailed(): LiveData<Boolean>

    /** The card activated is not the card the activation started for. */
    fun susNotEqual(): LiveData<Boolean>

    /** The server's text once the PIN was sent again. */
    fun pinResent(): LiveData<String>

    fun pinResendError(): LiveData<Boolean>

    /** Starts the activation of the card [serial]: the PIN dialog opens. */
    fun startActivation(serial: String)

    /** Activates the card held to the phone with [pin]. */
    fun activateCard(pin: Int, activity: Activity)

    /** Asks the server to send the PIN of the card [serial] again. */
    fun resendPin(serial: String)
}
