package ntiuactions

import analytics.AnalyticsTrackable
import androidx.lifecycle.LiveData

/**
 * The NTIU card activation's PIN steps as the inactive card's view-based screen
 * (ntiu/inactiveCard/NtiuActivationCardFragment) names them; pin.PinViewModelImpl implements both
 * forms. getPinRequest gives the card's PIN the server sent, getPinResent where the PIN was sent
 * again, getActivationSuccess true once the card is active.
 */
interface PinViewModel : AnalyticsTrackable {
    fun getPinRequest(): LiveData<String>

    fun getPinResent(): LiveData<String>

    fun getActivationSuccess(): LiveData<Boolean>

    fun resendPin(cardId: String)

    fun requestActivation(cardId: String)
}
