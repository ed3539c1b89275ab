package activation

import android.app.Activity
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SusTemplateTypeBO
import support.CardInfo
import ui.base.BaseViewModel

/**
 * The card read last as the view-based activation screen (ntiu/activationCard/
 * NtiuActivationCardFragment) shows and activates it: its data and face, another card read, the
 * NFC reader attached to the screen's activity while it shows, and the activated card kept.
 */
abstract class ActivationViewModel : BaseViewModel() {
    /** The card read last; null before a card is read. */
    abstract fun cardData(): CardInfo?

    abstract fun cardImage(): SusTemplateTypeBO

    abstract fun readCard()

    /** Clears what the reader kept of the card read before. */
    abstract fun reset()

    abstract fun attach(activity: Activity)

    abstract fun detach(activity: Activity)

    /** Keeps the activated card's data as the card read. */
    abstract fun onActivationConfirmed(card: SusDataBO)
}
