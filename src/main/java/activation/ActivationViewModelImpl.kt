package activation

import android.app.Activity
import app.velsavik.VelsaVikViewModel
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SusTemplateTypeBO
import support.CardInfo
import wus2.NtiuManager

/**
 * The activation screen's card over the card's state holder (VelsaVikViewModel, which the card
 * reader fills) and the NFC card manager, as the card reader's view model drives it.
 */
class ActivationViewModelImpl(
    private val cardState: VelsaVikViewModel,
    private val ntiuManager: NtiuManager,
) : ActivationViewModel() {

    override fun cardData(): CardInfo? = cardState.getSupportPurchase().getSusData()?.let { cards.CardInfo(it) }

    override fun cardImage(): SusTemplateTypeBO = cardState.getSupportPurchase().getSusTemplateType()

    override fun readCard() = cardState.readAnotherCard()

    override fun reset() = ntiuManager.clearNtiuCache()

    // The manager binds as the card reader dialog does: unbindActivity puts NFC in tag-reader mode, bindActivity turns it off.
    override fun attach(activity: Activity) = ntiuManager.unbindActivity(activity)

    override fun detach(activity: Activity) = ntiuManager.bindActivity(activity)

    override fun onActivationConfirmed(card: SusDataBO) = cardState.updateSusData(card)
}
