package ntiuactions

import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO

/**
 * The inactive card screen's form of the card's actions dialog (cardactions.ActionsDialog, Java):
 * the card activated with the PIN entered, through the card reader opened with that PIN; onSuccess
 * takes the card's new data.
 */
object ActionsDialog {
    fun newInstance(pin: Int, onSuccess: (SusDataBO) -> Unit): cardactions.ActionsDialog =
        cardactions.ActionsDialog.companion.newInstance(null, pin, false, onSuccess)
}
