package jb

import android.app.Activity
import app.velsavik.VelsaVikViewModel
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SusTemplateTypeBO
import support.CardInfo
import ui.base.BaseViewModel
import wus2.NtiuManager

/**
 * The activation screen's card, from the card's state holder the card reader fills (as
 * cardviewmodel.CardViewModelImpl reads it), and the reader of NtiuManager.
 */
class ActivationViewModel(
    private val cardState: VelsaVikViewModel,
    private val ntiuManager: NtiuManager
) : BaseViewModel(), ActivationPresenter {

    override fun getCard(): CardInfo? = cardState.getSupportPurchase().getSusData()?.let { CardInfo(it) }

    override fun getCardImage(): SusTemplateTypeBO = cardState.getSupportPurchase().getSusTemplateType()

    override fun reset() = ntiuManager.clearNtiuCache()

    // The manager binds as the card reader dialog does: unbindActivity puts NFC in tag-reader mode, bindActivity turns it off.
    override fun enableCardReader(activity: Activity) = ntiuManager.unbindActivity(activity)

    override fun disableCardReader(activity: Activity) = ntiuManager.bindActivity(activity)

    override fun startReading() = cardState.readAnotherCard()

    override fun onCardActivated(susData: SusDataBO) = cardState.updateSusData(susData)
}
