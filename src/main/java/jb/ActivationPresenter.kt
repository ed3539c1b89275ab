package jb

import android.app.Activity
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SusTemplateTypeBO
import support.CardInfo
import ui.base.StateHolder

/**
 * The card the view-based activation screen (ntiu/activation/NtiuActivationCardFragment) shows,
 * and the reader it reads another card with.
 */
interface ActivationPresenter : StateHolder {
    /** The card read last; null before a read. */
    fun getCard(): CardInfo?

    fun getCardImage(): SusTemplateTypeBO

    fun reset()

    fun enableCardReader(activity: Activity)

    fun disableCardReader(activity: Activity)

    fun startReading()

    /** The card read once it is activated. */
    fun onCardActivated(susData: SusDataBO)
}
