/*
 * Loads the data a support-card screen needs and decides which card requests to offer for a chosen
 * authorized user. loadSupportData refreshes the session, fetches support info and the authorized
 * users concurrently, and resolves products from the catalog. It then publishes the users with the
 * owner sorted first. checkPendingRequests reads the customer, activeRequestId and products stored
 * by that load, checks the user's cards and pending requests, and builds a SupportPurchase. It
 * ends with a RequestAccept, Dismiss, Cancel or Retry effect, so the load must finish before a
 * user is checked.
 */
package com.belsanex.tmbmobile.ui.dalbevan.orders.sytaVo

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.auth.adapter.AuthService
import app.catalog.usecase.FlowCallbacks
import app.catalog2.SubscriptionItem
import app.catalog2.loadFilteredSessionDataAsync
import language.LanguageUseCase
import app.timing.ProductFilterKt.findProductByCode
import app.dalbevan.wus.SupportPurchase
import com.belsanex.tmbmobile.models.dalbevan.sessiondata.DalbevanSessionData
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerPendingRequestBO
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO
import com.melnenex.domain.usecase.models.dalbevan.customer.UserAuthorizedBO
import com.melnenex.domain.usecase.models.dalbevan.customer.UserAuthorizedKt.hasT16Profile
import com.melnenex.domain.usecase.models.dalbevan.customer.MediumBOKt.hasDefaultCard
import com.melnenex.domain.usecase.models.dalbevan.customer.MediumBOKt.hasT16Card
import com.melnenex.domain.usecase.models.dalbevan.supports.OperationTypeBO
import com.melnenex.domain.usecase.models.dalbevan.supportsRequest.LocaleHistoricRequestBO
import com.melnenex.domain.usecase.models.dalbevan.supportsRequest.PendingRequestBO
import com.melnenex.domain.usecase.models.dalbevan.supportsRequest.PendingRequestTypeBO
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import wus2.NtiuManager
import wus2.DalbeVanCustomerApi
import wus2.DalbeVanSupportApi
import wus2.WusRepository

class SytaVoViewModel(
    private val customerDalbeVanUseCase: DalbeVanCustomerApi,
    private val tmRemoteApiUseCase: DalbeVanSupportApi,
    private val languageUseCase: LanguageUseCase,
    private val ntiuUsecase: NtiuManager,
    private val authUseCase: AuthService,
    private val wusUseCase: WusRepository,
    private val catalogUseCase: FlowCallbacks,
    private var dalbevanSessionData: DalbevanSessionData,
) : BaseViewModel<SytaVoState, SytaVoIntent, SytaVoEffect>(SytaVoState()) {

    /**
     * Set from the data of a successful getSupportInfo call; it is both the catalog code for
     * ntiuProduct and the item added to the selected items.
     */
    private var activeRequestId : String? = null

    /**
     * Once found it is kept, so later loads skip getSupportInfo and keep the products already
     * resolved.
     */
    private var ntiuProduct : IProductBO? = null
    private var t16Product : IProductBO? = null

    /**
     * Filled by loadSupportData; CustomerIdComparator dereferences it with !!, and sorting happens
     * only after the null check.
     */
    var customer: CustomerDalbeVanBO? = null

    override fun handleIntent(intent: SytaVoIntent) {
        when (intent) {
            is SytaVoIntent.GetAuthorizeds -> {
                loadSupportData(intent.receivedAuthorized, intent.context)
            }

            is SytaVoIntent.GetPendingCustomerRequests -> {
                checkPendingRequests(authorized = intent.authorized)
            }
        }
    }

    /**
     * Any other code falls back to English, e.g. "fr" gives ENGLISH.
     */
    private fun localeFromCode(code: String)= when (code) {
        "es" -> LocaleHistoricRequestBO.SPANISH
        "ca" -> LocaleHistoricRequestBO.CATALAN
        else -> LocaleHistoricRequestBO.ENGLISH
    }

    /**
     * A non-null receivedAuthorized replaces the user-info call with an already completed result
     * holding just that user.
     */
    private fun loadSupportData(receivedAuthorized: UserAuthorizedBO?, context:Context) {
        viewModelScope.launch {
            dalbevanSessionData =
                this@SytaVoViewModel.loadFilteredSessionDataAsync(
                    authUseCase = authUseCase,
                    customerDalbeVanUseCase = customerDalbeVanUseCase,
                    wusUseCase = wusUseCase,
                    catalogUseCase = catalogUseCase,
                    context = context,
                    dalbevanSessionData = dalbevanSessionData,
                    fields = listOf(SubscriptionItem.DALBEVAN_CUSTOMER, SubscriptionItem.CATALOG)
                ).await()
            customer = dalbevanSessionData.getDalbevanCustomer()
            if (customer == null) {
                // Returns before isLoading is set, so there is no loading state to reset on this
                // path.
                sendEvent(SytaVoEffect.Retry.instance)
                return@launch
            }

            /*1. Request NTIU support initial screen data */
            reduceState { it.copy(isLoading = true) }
            // Both requests are started before either is awaited, so they run concurrently.
            val requestActivationFlow = if (ntiuProduct == null) async { withContext(scope) { tmRemoteApiUseCase.getSupportInfo() } } else null
            val requestAuthorizedsFlow = receivedAuthorized?.let { CompletableDeferred(AppResultHandler.Success(listOf(it))) } ?: async { withContext(scope) { customerDalbeVanUseCase.getUserInfo() } }

            val supportInfo: AppResultHandler<String>? = requestActivationFlow?.await() as AppResultHandler<String>?
            val catalog = dalbevanSessionData.getEntireCatalog()
            val userAuthorizeds = requestAuthorizedsFlow.await()


            // On failure or a missing catalog the products keep their previous values; on a first
            // load ntiuProduct stays null and the Retry below fires.
            if (supportInfo is AppResultHandler.Success<String> && catalog != null) {
                activeRequestId = supportInfo.data
                ntiuProduct = findProductByCode(catalog, activeRequestId ?: "")
                // The same literal code is later added as a selected item for the T16 product.
                t16Product = findProductByCode(catalog, "605")
            }

            // Cleared before the check so the Retry path does not leave the screen loading.
            reduceState { it.copy(isLoading = false) }

            if (ntiuProduct == null || userAuthorizeds !is AppResultHandler.Success<*>){
               sendEvent(SytaVoEffect.Retry.instance)
                return@launch
            }

            // sortedWith is stable, so for [B, owner, C] the result is [owner, B, C], with the
            // others in their received order.
            val sortedAuthorizeds = (userAuthorizeds.data as List<UserAuthorizedBO>).sortedWith(CustomerIdComparator())

            reduceState {
                it.copy(
                    authorizeds = sortedAuthorizeds
                )
            }
        }
    }

    private fun checkPendingRequests(authorized: UserAuthorizedBO) {
        viewModelScope.launch {
            // A null customer makes this comparison false, so the user is treated as a non-owner.
            val isOwner = customer?.customerId == authorized.customerId.toString()
            var enRequest = false
            var t16 = false
            // The owner never gets a T16 offer, because t16 can only become true through this
            // flag.
            val hasT16Profile = if (isOwner) false else hasT16Profile(authorized)
            val hasDefaultCard = authorized.mediums?.let { hasDefaultCard(it) } ?: false
            // Null mediums count as having no default card.
            if (!hasDefaultCard ){
                enRequest = true
            }
            // T16 is requested only for a non-owner with a T16 profile and no T16 card; null
            // mediums count as no card.
            if (authorized.mediums?.let { hasT16Card(it) } != true && hasT16Profile) {
                    t16 = true
            }
            // With nothing to offer, the screen is dismissed without any network call.
            if (!enRequest && !t16 ) {
                sendEvent(SytaVoEffect.Dismiss.instance)
                return@launch
            }
            reduceState { it.copy(isLoading = true) }
            val locale = localeFromCode(languageUseCase.getLanguage())

            val response =
                withContext(scope) {
                    tmRemoteApiUseCase.sendSupportLocale(
                        authorized.customerId.toString(),
                        locale
                    )
                }
            // Every early return clears isLoading itself, since the final reset is skipped.
            if (response !is AppResultHandler.Success<*>) {
                sendEvent(SytaVoEffect.Cancel.instance)
                reduceState { it.copy(isLoading = false) }
                return@launch
            }

            val supportPurchase = SupportPurchase(
                includePasses = ntiuUsecase.isNtiuActive()
            ).apply {
                setAuthorizedUser(authorized)
                // (the authorized's profiles are read through the authorized user, in filterProducts)
                setOperationType(OperationTypeBO.BUY_NTIU_CARD)
                setCustomer(this@SytaVoViewModel.customer)
            }

            val pendingRequests = response.data as List<CustomerPendingRequestBO>
            val hasMediumRequest = pendingRequests.any { it.type == PendingRequestTypeBO.MEDIUM }

            // Each MEDIUM request gets its locale saved concurrently, and the returned requests
            // decide which cards are already pending.
            if (hasMediumRequest) {
                val mediumLocale = localeFromCode(languageUseCase.getLanguage())
                val updatedRequests = pendingRequests
                    .filter { it.type == PendingRequestTypeBO.MEDIUM }
                    .map { request ->
                        async(scope) {
                            tmRemoteApiUseCase.saveSupportLocale(request.requestId ?: "", mediumLocale)
                        }
                    }.awaitAll()
                // Only these two error types cancel; any other non-success result just counts as
                // not pending.
                if (updatedRequests.any{it is AppResultHandler.GenericError || it is AppResultHandler.EcommerceError}) {
                    sendEvent(SytaVoEffect.Cancel.instance)
                    reduceState { it.copy(isLoading = false) }
                    return@launch
                }
                // A card is only offered when no request for it is already pending
                if (updatedRequests.none {
                        (it as? AppResultHandler.Success<PendingRequestBO>)?.data?.isDefaultCardRequest() == true
                    }) {
                    // The card is added only if it was needed (enRequest) and no returned request
                    // is for it.
                    if (enRequest){
                        supportPurchase.getSelectedItems().add(activeRequestId ?: "")
                        supportPurchase.setCardProduct(ntiuProduct)
                    }
                }
                // The T16 check is skipped for the owner, for whom t16 is always false.
                if (!isOwner) {
                    if (updatedRequests.none {
                            (it as? AppResultHandler.Success<PendingRequestBO>)?.data?.isT16CardRequest() == true
                        }) {
                        if (t16){
                            supportPurchase.getSelectedItems().add("605")
                            supportPurchase.setSelectedProduct(t16Product)
                        }
                    }
                }
                // If every needed item is already pending, nothing is selected and the dialog is
                // dismissed.
                if (supportPurchase.getSelectedItems().isNotEmpty()){
                    sendEvent(SytaVoEffect.RequestAccept(supportPurchase))
                }else{
                    sendEvent(SytaVoEffect.Dismiss.instance)
                }
            } else {
                // With no pending medium requests, every needed item is added. At least one flag
                // is true here, so RequestAccept always carries an item.
                if (isOwner) {
                    if (enRequest) {
                        supportPurchase.getSelectedItems().add(activeRequestId ?: "")
                        supportPurchase.setCardProduct(ntiuProduct)
                    }
                } else {
                    if (enRequest) {
                        supportPurchase.getSelectedItems().add(activeRequestId ?: "")
                        supportPurchase.setCardProduct(ntiuProduct)
                    }
                    if (t16){
                        supportPurchase.getSelectedItems().add("605")
                        supportPurchase.setSelectedProduct(t16Product)
                    }
                }
                sendEvent(SytaVoEffect.RequestAccept(supportPurchase))
            }
            // Reached by both branches above.
            reduceState { it.copy(isLoading = false)}
        }
    }

    /**
     * Ranks the owner 0 and everyone else 1, so the owner sorts first; e.g. with owner id "42",
     * "42" ranks 0 and "7" ranks 1. If the owner id is not numeric, all rank 1 and the order is
     * unchanged.
     */
    inner class CustomerIdComparator : Comparator<UserAuthorizedBO> {
        override fun compare(o1: UserAuthorizedBO, o2: UserAuthorizedBO): Int {
            // Ids are compared as integers, so "042" matches "42".
            val cardOwnerId = customer!!.customerId.toIntOrNull()
            val o1IsNot = if (cardOwnerId == null || o1.customerId?.toIntOrNull() != cardOwnerId) 1 else 0
            val o2IsNot = if (cardOwnerId == null || o2.customerId?.toIntOrNull() != cardOwnerId) 1 else 0
            return (o1IsNot).compareTo(o2IsNot)
        }
    }
}
