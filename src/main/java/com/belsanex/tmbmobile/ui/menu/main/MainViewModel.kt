/*
 * Drives the main menu screen: each intent in onIntent starts loads whose results are merged into
 * one MenuState through updateState. The main path loads session data and the customer account,
 * publishes the customer's link state and, for a LINKED customer, goes on to the WUS card, whose
 * result codes set the card screen state held in cardState. User, bike and alert data are fetched
 * alongside it and merged into the same state, and subscriptions load on their own intent.
 * dalbevanSessionData, supportsState, catalogProducts and cardState are shared across these steps,
 * so the card needs an account load to have stored the catalog and WUS user first.
 */
package com.belsanex.tmbmobile.ui.menu.main

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.caldatro.TransitApi
import app.auth.adapter.AuthService
import app.base.BaseViewModel
import app.catalog.usecase.FlowCallbacks
import com.belsanex.tmbmobile.models.dalbevan.sessiondata.DalbevanSessionData
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO
import com.melnenex.domain.usecase.models.dalbevan.customer.StateCustomerDalbeVan
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SupportBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SupportKt.getActiveInstance
import com.belsanex.tmbmobile.model.dalbevan.DalbeVanWusUser as WusUserBO
import customer.CustomerRepository
import build.flags.FeatureFlags
import app.customer2.InstanceExtensionsKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import transit.TransportInfoApi
import menu.MenuState
import menu.copy
import app.catalog2.loadSessionDataAsync
import app.subscriptions.SubscriptionRepository
import wus2.AppLogsStore
import wus2.DalbeVanCustomerApi
import wus2.WusRepository
import app.dalbevan.wus.WusScreenState
import app.dalbevan.wus.WusSupportState
import app.dalbevan.wus.WusDalbevanState

/**
 * dalbevanSessionData is a var because every account load replaces it with the object returned by
 * loadSessionDataAsync, and later steps read that new object.
 */
class MainViewModel(
    private val customerUseCase: CustomerRepository,
    private val customerDalbeVanUseCase: DalbeVanCustomerApi,
    private val caldaTroUseCase: TransitApi,
    private val authUseCase: AuthService,
    private val wusUseCase: WusRepository,
    private val catalogUseCase: FlowCallbacks,
    private val logsUseCase: AppLogsStore,
    private val linesUseCase: TransportInfoApi,
    private val susbcriptionsUseCase: SubscriptionRepository,
    private var dalbevanSessionData: DalbevanSessionData
) : BaseViewModel<MenuState, MainIntent, Nothing>(MenuState()) {

    /**
     * getLinkedState returns this same LiveData, so observers of either name see the same values;
     * only setLinkedState and updateLinkFlags write it.
     */
    var linkedState = MutableLiveData<Boolean>()
    val getLinkedState: MutableLiveData<Boolean>
        get() = linkedState

    /**
     * Set to true by updateLinkFlags for any customer that is not LINKED, and set back to false
     * only by clearPendingFlag.
     */
    val pendingState = MutableLiveData<Boolean>()
    val getPendingState: MutableLiveData<Boolean>
        get() = pendingState

    /**
     * loadDalbevanAccount moves this through LOADING_USER to the customer's own state, NOT_LINKED
     * or ERROR_LOADING_USER.
     */
    val customerState: StateCustomerDalbeVan
        get() = state.value.dalbevanState


    fun hasCustomer(): Boolean = state.value.customerDalbeVan != null

    /**
     * Both checks are needed: a LINKED state still held in MenuState gives false once the user is
     * logged out.
     */
    fun isLinked(): Boolean =
        authUseCase.isLoggedIn() && customerState == StateCustomerDalbeVan.LINKED

    fun setLinkedState(isLinked: Boolean) {
        linkedState.value = isLinked
    }

    fun clearPendingFlag() {
        pendingState.value = false
    }

    /**
     * Does nothing until an account load has stored a customer. It only raises flags and never
     * sets either one back to false, so a customer that moves from pending to linked leaves
     * pendingState true until clearPendingFlag runs.
     */
    fun updateLinkFlags() {
        val customer = state.value.customerDalbeVan
            ?: return
        when (customer.stateCustomerDalbeVan) {
            StateCustomerDalbeVan.LINKED -> linkedState.value = true
            else -> pendingState.value = true
        }
    }

    // WUS
    private var supportsState = WusSupportState()
    /**
     * Recomputed from the supports list on each updateActiveInstance that reaches the supports
     * loop.
     */
    private var activeInstance: InstanceBO? = null

    /**
     * Filled by loadWusInfo only from a successful catalog response; a failed response keeps the
     * previous list. While it is null, updateActiveInstance returns without touching the card.
     */
    private var catalogProducts: List<IProductBO>? = null
    /**
     * Fields of this object are changed in place by the card steps and then handed to MenuState
     * again through updateState.
     */
    private var cardState = WusDalbevanState()

    /**
     * After the stored WUS data is cleared, the account reload runs loadWusInfo again for a LINKED
     * customer.
     */
    fun resetWusInfo(context: Context) {
        dalbevanSessionData.resetWusInfo()
        this.loadDalbevanAccount(context)
    }

    // --- Orquestación principal ---

    override fun onIntent(intent: MainIntent) {
        // Start loads data only when no account is stored, while Reload always runs the full
        // loadAll; ResetAccount reloads just the account.
        when (intent) {
            is MainIntent.Start -> start(intent.context)
            is MainIntent.Reload -> loadAll(intent.context)
            is MainIntent.LoadWusCard -> checkCardPairing(intent.context)
            is MainIntent.ResetWusInfo -> resetWusInfo(intent.context)
            is MainIntent.ResetAccount -> loadMainData(intent.context)
            is MainIntent.ResetSession -> resetSession()
            MainIntent.LoadSubscriptions -> loadSubscriptions()
        }
    }

    private fun start(context: Context) {
        loadLogsState()
        // The logs flag is refreshed on every Start, but data loads only when the session has no
        // account response yet, so coming back to the screen does not fetch again.
        if (dalbevanSessionData.dalbevanAccountResponse == null) {
            loadAll(context)
        }
    }

    private fun loadLogsState() {
        updateState {
            copy(
                mustShowLogs = logsUseCase.isLogsEnabled()
            )
        }
    }

    private fun resetSession() {
        // Order matters: the session data is cleared, the whole state is replaced, and the logout
        // card state is put back last so it is not lost in the reset.
        dalbevanSessionData.resetSessionData()
        updateState {
            MenuState()
        }
        // cardState now points to the logout object, so later card steps change that object.
        cardState = WusDalbevanState.Companion.createLogoutState()
        updateState {
            copy(
                wusDalbevanState = cardState
            )
        }
    }

    private fun loadMainData(context: Context) {
        dalbevanSessionData.resetDalbevanAccount()
        loadDalbevanAccount(context)
    }

    // --- Carga principal ---

    private fun loadDalbevanAccount(context: Context) {
        // viewModelScope is tied to the ViewModel, so this load is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch {
            // Published before the suspending load so observers see LOADING_USER while it runs.
            updateState {
                copy(
                    dalbevanState = StateCustomerDalbeVan.LOADING_USER
                )
            }
            // The awaited result is stored back into the field, so start, loadWusInfo and later
            // reloads read this load's data.
            dalbevanSessionData = this@MainViewModel.loadSessionDataAsync(
                authUseCase = authUseCase,
                customerDalbeVanUseCase = customerDalbeVanUseCase,
                wusUseCase = wusUseCase,
                catalogUseCase = catalogUseCase,
                context = context,
                dalbevanSessionData = dalbevanSessionData
            ).await()

            // Any other response, including null, ends in ERROR_LOADING_USER.
            if (dalbevanSessionData.dalbevanAccountResponse is AppResultHandler.Success) {
                val customer = (dalbevanSessionData.dalbevanAccountResponse as AppResultHandler.Success<CustomerDalbeVanBO>).data
                updateState {
                    copy(
                        dalbevanAccountResponse = dalbevanSessionData.dalbevanAccountResponse,
                        customerDalbeVan = customer,
                        dalbevanState = customer.stateCustomerDalbeVan
                    )
                }
                // Only LINKED goes on to the WUS card. PENDING and PENDING_LINK keep the
                // customer's state as published above; any other state is shown as NOT_LINKED,
                // while customerDalbeVan keeps its own state, so updateLinkFlags still sets
                // pending for it.
                when (customer.stateCustomerDalbeVan) {

                    StateCustomerDalbeVan.LINKED ->
                        loadWusInfo(context)

                    StateCustomerDalbeVan.PENDING,
                    StateCustomerDalbeVan.PENDING_LINK -> Unit

                    else ->
                        updateState {
                            copy(
                                dalbevanState = StateCustomerDalbeVan.NOT_LINKED
                            )
                        }

                }
            } else {
                updateState {
                    copy(
                        dalbevanState = StateCustomerDalbeVan.ERROR_LOADING_USER
                    )
                }
            }
        }
    }

    /**
     * Starts all four loads without waiting for any of them. The account load and loadUserData run
     * at the same time and write different MenuState fields.
     */
    private fun loadAll(context: Context) {
        prefetchLines()
        prefetchBaDZones()
        loadDalbevanAccount(context)
        loadUserData()
    }

    private fun loadUserData() {
        GlobalScope.launch {
            // Each request is started only when logged in. When logged out, every request is null,
            // the awaits below give null, and only isLogged changes.
            val job = SupervisorJob()
            val userRequest = if (authUseCase.isLoggedIn()) {
                async(job + Dispatchers.IO) { customerUseCase.getUser(true) }
            } else {
                null
            }
            val caldaTroActiveRequest = if (authUseCase.isLoggedIn()) {
                async(job + Dispatchers.IO) { caldaTroUseCase.getBusAlerts() }
            } else {
                null
            }
            val rentalRequest = if (authUseCase.isLoggedIn()) {
                async(job + Dispatchers.IO) { caldaTroUseCase.getBikeFleets() }
            } else {
                null
            }
            val blockedRequest = if (authUseCase.isLoggedIn()) {
                GlobalScope.async(job + Dispatchers.IO) { caldaTroUseCase.getBikeStations() }
            } else {
                null
            }
            // isLogged is published before any response arrives.
            updateState {
                copy(
                    isLogged = authUseCase.isLoggedIn()
                )
            }

            // All requests were started before the first await, so they run in parallel and the
            // wait ends with the slowest one.
            val userResponse = userRequest?.await()
            val caldaTroActiveResponse = caldaTroActiveRequest?.await()
            val rentalResponse = rentalRequest?.await()
            val blockedResponse = blockedRequest?.await()

            if (userResponse is AppResultHandler.Success) {
                val user = userResponse.data
                updateState {
                    copy(
                        userUuid = user.uuid
                    )
                }
                // Example: name "A", surname "B" and second surname "C" give "A B C"; with a null
                // second surname the result is "A B".
                val secondSurname = user.secondSurname
                if (secondSurname != null) {
                    updateState {
                        copy(
                            userName = user.name + " " + user.surname + " " + secondSurname
                        )
                    }
                } else {
                    updateState {
                        copy(
                            userName = user.name + " " + user.surname
                        )
                    }
                }
            }
            if (caldaTroActiveResponse is AppResultHandler.Success) {
                updateState {
                    copy(
                        caldatroSubscribed = caldaTroActiveResponse.data
                    )
                }
            }
            // Only the first fleet entry is kept; an empty list stores null.
            if (rentalResponse is AppResultHandler.Success) {
                updateState {
                    copy(
                        caldatroRental = rentalResponse.data.firstOrNull()
                    )
                }
            }
            if (blockedResponse is AppResultHandler.Success) {
                // This reads caldatroSubscribed as set just above. If that request failed, the value
                // from an earlier load is used. When bike hire is inactive, blocked is forced to
                // false.
                if (state.value.caldatroSubscribed) {
                    updateState {
                        copy(
                            isCaldatroUserBlocked = blockedResponse.data.status
                        )
                    }
                } else {
                    updateState {
                        copy(
                            isCaldatroUserBlocked = false
                        )
                    }
                }
            }
        }
    }

    /**
     * The result is not read here and nothing waits for this launch.
     */
    private fun prefetchBaDZones() {
        GlobalScope.launch {
            linesUseCase.getBaDZones()
        }
    }

    /**
     * The result is not read here and nothing waits for this launch.
     */
    private fun prefetchLines() {
        GlobalScope.launch {
            linesUseCase.getTransportLines()
        }
    }

    // --- WusCard ---

    private fun loadWusCard(context: Context) {
        viewModelScope.launch {
            // The request runs inside withContext(ioDispatcher), and the branches below resume in
            // viewModelScope.
            val wusCardResp = withContext(ioDispatcher) {
                // The flag switches the card source to a bundled mock file
                if (FeatureFlags.INSTANCE.isDebugFlag)
                    wusUseCase.getWusCardMock("wus_mock_n_titols.json")
                else
                    wusUseCase.getWusPendingOperations()
            }
            if (wusCardResp is AppResultHandler.Success) {
                val wusCard = wusCardResp.data
                // Code 1 stores the active support id and the supports list. 103 and 301 set EMPTY
                // and ERROR_301_NOT_PAIRED, and any other code shows the loading state, as a
                // failed response does.
                when (wusCard.resultCode) {
                    1 -> {
                        supportsState.setActiveSusUid(wusCard.activeSusId.toLong())
                        supportsState.setSupports(wusCard.supportList as ArrayList<SupportBO>)
                        // While any support is on migration the card stays in the loading state
                        // and the instance is not filled.
                        if (supportsState.hasSupportOnMigration()) {
                            showLoading()
                        } else {
                            updateActiveInstance(context)
                        }
                    }

                    103 -> {
                        cardState.state = WusScreenState.EMPTY
                        updateState {
                            copy(
                                wusDalbevanState = cardState
                            )
                        }
                    }

                    301 -> {
                        cardState.state = WusScreenState.ERROR_301_NOT_PAIRED
                        updateState {
                            copy(
                                wusDalbevanState = cardState
                            )
                        }
                    }

                    else -> showLoading()
                }
            } else {
                showLoading()
            }
        }
    }

    /**
     * The fallback for every card outcome not handled otherwise, so those cases show LOADING
     * rather than an error.
     */
    private fun showLoading() {
        cardState.state = WusScreenState.LOADING
        updateState {
            copy(
                wusDalbevanState = cardState
            )
        }
    }

    /**
     * Loads only when loadWusInfo has stored a WUS user; otherwise this intent does nothing.
     */
    private fun checkCardPairing(context: Context) {
        viewModelScope.launch {
            if (supportsState.wusUser != null) {
                loadWusCard(context)
            }
        }
    }

    private fun updateActiveInstance(context: Context) {
        // Without catalog products it returns before any updateState, so the shown card stays as
        // it was.
        val products = catalogProducts ?: return
        supportsState.mapCatalogAndFilter(products)
        // With a blocked active support, the instance step is skipped and cardState is republished
        // unchanged.
        if (!supportsState.hasBlockedActiveSupport()) {
            if (supportsState.hasSupports) {
                // The last support with an active instance wins. If no support has one,
                // activeInstance stays null.
                activeInstance = null
                for (support in supportsState.susList) {
                    if (getActiveInstance(support) != null) {
                        activeInstance = getActiveInstance(support)
                    }
                }
                // When supports exist but none has an active instance, the card fields and state
                // keep their earlier values.
                activeInstance?.let { instance ->
                    cardState.supportTicketType = InstanceExtensionsKt.getProductDisplayName(instance)
                    cardState.remainingTrips = InstanceExtensionsKt.describeValidationState(instance, context)
                    cardState.maxLoadsTrip = InstanceExtensionsKt.getRemainingTrips(instance)
                    cardState.loadsTrip = InstanceExtensionsKt.getUsedTrips(instance)
                    cardState.state = WusScreenState.WITH_TITLES
                }
            } else {
                cardState.state = WusScreenState.EMPTY
            }
        }
        updateState {
            copy(
                wusDalbevanState = cardState
            )
        }
    }

    private fun loadWusInfo(context: Context) {
        // A fresh support state is made on each call, so a user or supports from an earlier load
        // are dropped.
        supportsState = WusSupportState()
        if (dalbevanSessionData.catalogResponse is AppResultHandler.Success) {
            catalogProducts = (dalbevanSessionData.catalogResponse as AppResultHandler.Success<List<IProductBO>>).data
        }
        // isLoading is true only when a WUS user came back, and false for any other response.
        if (dalbevanSessionData.wusUserSubscriptionResponse is AppResultHandler.Success) {
            supportsState.wusUser = (dalbevanSessionData.wusUserSubscriptionResponse as AppResultHandler.Success<WusUserBO>).data
            updateState {
                copy(
                    isLoading = true
                )
            }
        } else {
            updateState {
                copy(
                    isLoading = false
                )
            }
        }
        // With the debug flag the card loads whatever the subscription response was, skipping the
        // checks below.
        if (FeatureFlags.INSTANCE.isDebugFlag) {
            loadWusCard(context)
        } else {
            // A GenericError logs the card out. A WusError depends on its code. Any other response
            // loads the card only if a WUS user was stored above.
            if (dalbevanSessionData.wusUserSubscriptionResponse is AppResultHandler.GenericError) {
                cardState.state = WusScreenState.LOGOUT
                updateState {
                    copy(
                        wusDalbevanState = cardState
                    )
                }

            } else if (dalbevanSessionData.wusUserSubscriptionResponse is AppResultHandler.WusError) {
                // Error 5001 from the WUS service logs the card out
                if ((dalbevanSessionData.wusUserSubscriptionResponse as AppResultHandler.WusError).code == 5001) {
                    cardState.state = WusScreenState.LOGOUT
                    updateState {
                        copy(
                            wusDalbevanState = cardState
                        )
                    }
                } else {
                    showLoading()
                }
            } else {
                if (supportsState.wusUser != null)
                    loadWusCard(context)
                else
                    println("Sin carga en la tarjeta de wus")
            }
        }
    }

    // --- Subscripciones JOTMBE ---

    private fun loadSubscriptions() {
        // Logged-out users get both lists emptied and the load stops. A failed response leaves the
        // earlier lists in place.
        viewModelScope.launch {
            if (!authUseCase.isLoggedIn()) {
                updateState {
                    copy(
                        lineSubscriptions = emptyList(),
                        stopSubscriptions = emptyList()
                    )
                }
                return@launch
            }
            val subsResp = withContext(ioDispatcher) {
                susbcriptionsUseCase.getSubscriptionsContainer()
            }
            if (subsResp is AppResultHandler.Success) {
                val subscriptions = subsResp.data
                updateState {
                    copy(
                        lineSubscriptions = subscriptions.lineSubcriptions,
                        stopSubscriptions = subscriptions.stopSubscriptions
                    )
                }
            }
        }
    }

}
