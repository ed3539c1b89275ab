package eb

import android.app.Activity
import androidx.lifecycle.LiveData
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO
import ui.base.StateHolder

/**
 * A title's activation on the card held to the phone, as the view-based title activation screen
 * (ntiu/activationTitle/NtiuActivationTitleActivity) drives it.
 */
interface ActivationTitleController : StateHolder {
    fun cardStateLiveData(): LiveData<CardState?>

    /** The title to activate; the card is waited for from then on. */
    fun setInstance(instance: InstanceBO)

    /** Waits for the card again and activates the title set. */
    fun refreshCard()

    /** The card's data once the title is activated; null before. */
    fun getSusData(): SusDataBO?

    fun attach(activity: Activity)

    fun detach(activity: Activity)

    /** Stops the reader's session. */
    fun release()
}
