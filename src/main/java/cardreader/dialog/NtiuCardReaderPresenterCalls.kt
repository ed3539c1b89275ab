package cardreader.dialog

import app.dalbevan.wus.SupportPurchase
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO
import dalbevan.DalbeVanProductViewModelApi

// The card-reader dialog's calls on its presenter (the DalBeVan product view model the activity
// gets from Koin), in the forms the dialog writes them, over the names the view model's contract
// gives them: the selected card, the support flow in progress, and the PIN sent for its support.

internal val DalbeVanProductViewModelApi.selectedInstance: InstanceBO?
    get() = getSelectedInstance()

internal val DalbeVanProductViewModelApi.supportPurchase: SupportPurchase?
    get() = getSusFlow()

internal fun DalbeVanProductViewModelApi.onPinEntered(code: String) = activatePin(code)
