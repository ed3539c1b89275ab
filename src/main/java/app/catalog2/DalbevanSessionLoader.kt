/*
 * Two ViewModel extension functions fill a shared DalbevanSessionData in the background. Each one
 * starts five parallel child jobs for the customer account, WUS user subscription, WUS info, WUS
 * version state and catalog results. A job reuses a field that already holds
 * AppResultHandler.Success and fetches only when it does not, so repeated calls skip parts already
 * loaded. After every job is awaited, the results are written back into the same object, and then
 * a pairing request may run once. loadFilteredSessionDataAsync follows the same path but also
 * skips every part not listed in fields.
 */
package app.catalog2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.adapter.AuthService
import app.catalog.usecase.FlowCallbacks
import app.timing.measureExecution
import com.belsanex.tmbmobile.models.dalbevan.sessiondata.DalbevanSessionData
import com.belsanex.tmbmobile.models.dalbevan.sessiondata.WusPairingStatus
import com.melnenex.domain.usecase.models.AppResultHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import wus2.DalbeVanCustomerApi
import wus2.WusRepository

/**
 * The context carries a new SupervisorJob, so that job becomes the parent instead of
 * viewModelScope's job, and a failure here does not propagate to the ViewModel scope. An exception
 * in any inner async still fails the returned Deferred.
 */
fun ViewModel.loadSessionDataAsync(
    dispatcher: CoroutineDispatcher  = Dispatchers.IO,
    authUseCase: AuthService,
    customerDalbeVanUseCase: DalbeVanCustomerApi,
    wusUseCase: WusRepository,
    catalogUseCase: FlowCallbacks,
    context: Context,
    dalbevanSessionData : DalbevanSessionData
): Deferred<DalbevanSessionData> = viewModelScope.async(dispatcher + SupervisorJob()) {
    // When the user is logged out, the stored value is returned unchanged, even if it is not a
    // Success.
    val dalbevanCustomerDeferred = async {
        if (!authUseCase.isLoggedIn() ||
            dalbevanSessionData.dalbevanAccountResponse is AppResultHandler.Success) dalbevanSessionData.dalbevanAccountResponse
        else measureExecution("Dalbevan Customer") { customerDalbeVanUseCase.getCustomerDalbeVan(false,true) }
    }

    val wusUserInfoResponseDeferred = async {
        if (!authUseCase.isLoggedIn() ||
            dalbevanSessionData.wusUserSubscriptionResponse is AppResultHandler.Success) dalbevanSessionData.wusUserSubscriptionResponse
        else measureExecution("Wus User Info Subscription") { wusUseCase.getUserWusSuscriptionInfo() }
    }

    // isWusAvailable runs on this coroutine before the WUS info job is built. Its result decides
    // both the WUS info fetch and the pairing step, and it is stored on the session data below.
    val wusInstalled = wusUseCase.isWusAvailable(context)

    println("[wusInstalled] = ${wusInstalled}")


    val wusInfoResponseDeferred = async {
        if (!wusInstalled || dalbevanSessionData.wusInfoResponse is AppResultHandler.Success) dalbevanSessionData.wusInfoResponse
        else measureExecution("Wus Info") { wusUseCase.syncWusData() }
    }

    // Version state and catalog do not depend on login, so they are fetched whenever their stored
    // value is not a Success.
    val wusVersionStateResponseDeferred = async {
        if (dalbevanSessionData.wusVersionStateResponse is AppResultHandler.Success) dalbevanSessionData.wusVersionStateResponse
        else measureExecution("Wus Version") { wusUseCase.loadWusPlan(context) }
    }

    val catalogResponseDeferred = async {
        if (dalbevanSessionData.catalogResponse is AppResultHandler.Success) dalbevanSessionData.catalogResponse
        else measureExecution("Catalog") { catalogUseCase.updateFlag(false) }
    }

    // Fields are assigned only after their awaits, in this fixed order. If one await throws, the
    // fields after it keep their previous values.
    dalbevanSessionData.dalbevanAccountResponse = dalbevanCustomerDeferred.await()
    dalbevanSessionData.wusUserSubscriptionResponse = wusUserInfoResponseDeferred.await()
    dalbevanSessionData.wusInstalled = wusInstalled
    dalbevanSessionData.wusInfoResponse = wusInfoResponseDeferred.await()
    dalbevanSessionData.wusVersionStateResponse = wusVersionStateResponseDeferred.await()
    dalbevanSessionData.catalogResponse = catalogResponseDeferred.await()

    // Copying the field into a local val lets the Success check below smart-cast it, so that .data
    // can be read inside the lambda.
    val wusUserInfoResponse = dalbevanSessionData.wusUserSubscriptionResponse

    // The pairing status is only requested once, with WUS installed and a loaded user subscription
    if (!wusInstalled ||
        wusUserInfoResponse !is AppResultHandler.Success ||
        dalbevanSessionData.wusUserPairingStatus != WusPairingStatus.NOT_LOADED) return@async dalbevanSessionData

    // This call needs the subscription's registration userId, so it can only run after all five
    // results are stored. A missing registration or userId falls back to an empty string.
    val removeWusDevicePairing = withContext(dispatcher) {
        measureExecution("Wus User Pairing Info") {
            val userId =
                (wusUserInfoResponse.data).registration?.userId ?: ""
            wusUseCase.removeWusDevice(userId)
        }
    }
    // For example, SuccessEmpty gives 1, a WusError with code 3 gives 3, and any other result,
    // including a Success with data, gives -1.
    dalbevanSessionData.setPairingsStatus(when (removeWusDevicePairing) {
        is AppResultHandler.SuccessEmpty -> 1
        is AppResultHandler.WusError -> removeWusDevicePairing.code
        else -> -1
    })


    // The caller gets back the same instance it passed in, now updated.
    dalbevanSessionData
}

/**
 * A part absent from fields keeps its stored value. For example, fields = [CATALOG] fetches only
 * the catalog. Pairing also requires the subscription to be a Success, so if WUS_USER_SUBSCRIPTION
 * is not requested, that subscription must already be loaded.
 */
fun ViewModel.loadFilteredSessionDataAsync(
    dispatcher: CoroutineDispatcher  = Dispatchers.IO,
    authUseCase: AuthService,
    customerDalbeVanUseCase: DalbeVanCustomerApi,
    wusUseCase: WusRepository,
    catalogUseCase: FlowCallbacks,
    context: Context,
    dalbevanSessionData : DalbevanSessionData,
    fields: List<SubscriptionItem>
): Deferred<DalbevanSessionData> = viewModelScope.async(dispatcher + SupervisorJob()) {

    // Unlike the unfiltered loader, this passes false as the second argument to
    // getCustomerDalbeVan.
    val dalbevanCustomerDeferred = async {
        if (!(fields.contains(SubscriptionItem.DALBEVAN_CUSTOMER)) || !authUseCase.isLoggedIn() ||
            dalbevanSessionData.dalbevanAccountResponse is AppResultHandler.Success
        ) { dalbevanSessionData.dalbevanAccountResponse }
        else { measureExecution("Dalbevan Customer") {customerDalbeVanUseCase.getCustomerDalbeVan(false, false) } }
    }



    val wusUserInfoResponseDeferred = async {
        if (!(fields.contains(SubscriptionItem.WUS_USER_SUBSCRIPTION)) || !authUseCase.isLoggedIn() ||
            dalbevanSessionData.wusUserSubscriptionResponse is AppResultHandler.Success
        ) { dalbevanSessionData.wusUserSubscriptionResponse }
        else { measureExecution("Wus User Info Subscription") {wusUseCase.getUserWusSuscriptionInfo() } }
    }

    // This check runs even when no WUS field is requested, and wusInstalled is always overwritten
    // with its result.
    val wusInstalled = wusUseCase.isWusAvailable(context)

    println("[wusInstalled] = ${wusInstalled}")

    val wusInfoResponseDeferred = async {
        if (!(fields.contains(SubscriptionItem.WUS_INFO)) || !wusInstalled ||
            dalbevanSessionData.wusInfoResponse is AppResultHandler.Success
        ) { dalbevanSessionData.wusInfoResponse }
        else { measureExecution("Wus Info") {wusUseCase.syncWusData() } }
    }

    val wusVersionStateResponseDeferred = async {
        if (!(fields.contains(SubscriptionItem.WUS_VERSION_STATE)) ||
            dalbevanSessionData.wusVersionStateResponse is AppResultHandler.Success
        ) { dalbevanSessionData.wusVersionStateResponse }
        else { measureExecution("Wus Version") {wusUseCase.loadWusPlan(context) } }
    }

    val catalogResponseDeferred = async {
        if (!(fields.contains(SubscriptionItem.CATALOG)) ||
            dalbevanSessionData.catalogResponse is AppResultHandler.Success
        ) { dalbevanSessionData.catalogResponse }
        else { measureExecution("Catalog") {catalogUseCase.updateFlag(false) } }
    }

    dalbevanSessionData.dalbevanAccountResponse = dalbevanCustomerDeferred.await()
    dalbevanSessionData.wusUserSubscriptionResponse = wusUserInfoResponseDeferred.await()
    dalbevanSessionData.wusInstalled = wusInstalled
    dalbevanSessionData.wusInfoResponse = wusInfoResponseDeferred.await()
    dalbevanSessionData.wusVersionStateResponse = wusVersionStateResponseDeferred.await()
    dalbevanSessionData.catalogResponse = catalogResponseDeferred.await()

    val wusUserInfoResponse = dalbevanSessionData.wusUserSubscriptionResponse

    // The pairing status is only requested when asked for, with WUS installed and a loaded user subscription
    if (!wusInstalled ||
        !(fields.contains(SubscriptionItem.WUS_PAIRING_STATUS)) ||
        wusUserInfoResponse !is AppResultHandler.Success ||
        dalbevanSessionData.wusUserPairingStatus != WusPairingStatus.NOT_LOADED) return@async dalbevanSessionData


    val removeWusDevicePairing = withContext(dispatcher){
        measureExecution("Wus User Pairing Info") {
            val userId = (wusUserInfoResponse.data).registration?.userId ?: ""
            wusUseCase.removeWusDevice(userId)
        }
    }
    // The status code is mapped the same way as in loadSessionDataAsync.
    dalbevanSessionData.setPairingsStatus(when (removeWusDevicePairing) {
                is AppResultHandler.SuccessEmpty -> 1
                is AppResultHandler.WusError -> removeWusDevicePairing.code
                else -> -1
            })


    dalbevanSessionData
}
