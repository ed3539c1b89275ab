/*
 * Builds the detail screen for one line by fetching the line, its stops, live bus counters, the
 * user's route and stop subscriptions, and stop transfers in parallel. It merges the results into
 * one BusLine and publishes it in state. handleIntent routes each screen intent to one of four
 * things: a load, a reload of the line already in state, a navigation effect, or a subscription
 * toggle. A failed or empty line fetch ends with a NavigateBack effect, as does any subscription
 * change that does not return SuccessEmpty.
 */
package com.belsanex.tmbmobile.ui.lines.bad.zoneDetail

import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import app.auth.adapter.AuthService
import app.base.BaseViewModel
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.AppResultHandler.GenericError
import com.melnenex.domain.usecase.models.AppResultHandler.Success
import com.melnenex.domain.usecase.models.AppResultHandler.SuccessEmpty
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSuscriptionKt.isBadSubscription
import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO
import com.melnenex.domain.usecase.models.transportInfo.BusDataBO
import com.melnenex.domain.usecase.models.transportInfo.CoreLineTransferBO
import com.melnenex.domain.usecase.models.transportInfo.CoreLineElementTypeBO
import com.melnenex.domain.usecase.models.transportInfo.CoreLineTransferRequestModeBO
import com.melnenex.domain.usecase.models.transportInfo.LineBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import app.catalog2.updateSubscription
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.transit.BusLine
import app.subscriptions.SubscriptionRepository
import transit.TransitCounterApi
import transit.TransportInfoApi

class SoldaTixDetailViewModel(
    private val linesUseCase: TransportInfoApi,
    private val busUseCase: TransitCounterApi,
    private val subscriptionsUseCase: SubscriptionRepository,
    private val authUseCase: AuthService,
    private val analyticsUseCase: AnalyticsTracker,
) : BaseViewModel<SoldaTixDetailState, SoldaTixDetailIntent, SoldaTixDetailEffect>(
    initialState = SoldaTixDetailState(),
) {
    /**
     * Holds the BusLine built by the last successful load; it is changed in place and the same
     * instance is put into state.
     */
    private var soldaTix: BusLine? = null

    /**
     * Passed by reference to updateState; it only raises the flag and keeps every other field.
     */
    private fun showLoading(state: SoldaTixDetailState): SoldaTixDetailState {
        return state.copy(isLoading = true)
    }

    //region Fetch Line data
    private fun loadSoldaTix(code: String){
        // Each branch of the coroutine below clears this flag once all requests have answered.
        updateState(::showLoading)

        //Get the request promises for the zone, line and bus
        val zoneRequest: Deferred<AppResultHandler<List<LineBO>>> = viewModelScope.async(scope) {
            // Every request is started with async before any is awaited, so the calls run at the
            // same time in the context given by scope.
            linesUseCase.getSoldaTix(code) as AppResultHandler<List<LineBO>>
        }
        val stopsRequest: Deferred<AppResultHandler<List<LineStopBO>>> = viewModelScope.async(scope) {
            linesUseCase.getLineDetails(code, null) as AppResultHandler<List<LineStopBO>>
        }
        val busRequest = viewModelScope.async(scope) {
            busUseCase.getAllCounters() as AppResultHandler<BusDataBO>
        }
        // When the user is logged out, both subscription requests are skipped and their results
        // read as null, so no favourite or stop subscription gets attached.
        val bookmarks = if (authUseCase.isLoggedIn()) viewModelScope.async(scope) {
            subscriptionsUseCase.getRouteSubscriptions()
        } else null
        val busAlerts = if (authUseCase.isLoggedIn()) viewModelScope.async(scope) {
            subscriptionsUseCase.getStopSubscriptions2()
        } else null
        val transfersRequest = viewModelScope.async(scope) {
            linesUseCase.getCoreLineTransfers(
                TransitNamespaceTypeBO.bad.value,
                CoreLineElementTypeBO.STOP.value,
                code,
                CoreLineTransferRequestModeBO.COMPACT.value,
            ) as AppResultHandler<List<CoreLineTransferBO>>
        }

        // Launch the coroutine in the scope of the viewModel
        viewModelScope.launch {
            //Fetch the line, stops, and bus data
            val zoneBasicInfoResult = zoneRequest.await()
            // Results are awaited in a fixed order, but since all requests are already running the
            // wait lasts about as long as the slowest one. An exception from any request is
            // rethrown by await and skips the processing below.
            val stopsResult = stopsRequest.await()
            val busResult = busRequest.await()
            val subscriptionsResult = bookmarks?.await()
            val alertsResult = busAlerts?.await()
            val transfersResult = transfersRequest.await()

            //Process the data
            if (zoneBasicInfoResult is Success && stopsResult is Success) {
                //Get the zone data
                val zoneBasicInfo = zoneBasicInfoResult.data
                // An empty or null line list is handled like a failed fetch and sends the user
                // back.
                if(!zoneBasicInfo.isNullOrEmpty()) {
                    //Build the BusLine object
                    soldaTix = BusLine(zoneBasicInfo.first())
                    // Only the first line entry is used; the stops are appended to the BusLine
                    // built from it.
                    soldaTix?.stops?.addAll(stopsResult.data)

                    //Get the bus data
                    val busData = when (busResult) {
                        is Success -> busResult.data
                        is GenericError, is SuccessEmpty -> null
                        else -> BusDataBO(emptyList(), 0)
                    }
                    // Bus data is null for GenericError or SuccessEmpty, which leaves stop alerts
                    // unassigned below. Any other non-Success result yields an empty BusDataBO, so
                    // the alert lists are still assigned.
                    val subscriptionsData = (subscriptionsResult as? Success)?.data
                    val alertsData = (alertsResult as? Success)?.data
                    // The favourite is the first route subscription that isBadSubscription accepts
                    // and whose element equals the requested code; with no match it stays unset.
                    subscriptionsData?.firstOrNull { isBadSubscription(it) && it.element == code }?.let {
                        soldaTix?.setFavorite(it)
                    }
                    // On any non-Success result, transfers fall back to an empty list, so every
                    // stop still receives an empty transfer list.
                    val transfersData = (transfersResult as? Success)?.data.orEmpty()

                    // Inside apply, code and stops refer to the BusLine, not to the function's
                    // code parameter.
                    soldaTix?.apply {
                        //Add the bus alerts for the line
                        val busAlerts: MutableList<BusAlertBO> = mutableListOf()
                        if(busData != null){
                            busAlerts.addAll(busData.getAlterationsForLineCode(this.code))
                            // Alterations are looked up by the BusLine's code and passed to
                            // setTransfers; without bus data, null is passed.
                            setTransfers(busAlerts)
                        }
                        else
                            setTransfers(null)
                        //Add the bus alerts for each stop
                        stops.forEach { stop ->
                            val stopBusAlerts: MutableList<BusAlertBO> = mutableListOf()
                            // A non-numeric stop code such as "A12" is looked up as stop 0.
                            val stopCode:Int = stop.code.toIntOrNull() ?: 0
                            if(busData != null) {
                                stopBusAlerts.addAll(busData.getAlterationsForStopCode(stopCode))
                                // Without bus data, this stop's busAlerts is left as it was.
                                stop.busAlerts = stopBusAlerts
                            }
                            // Stop subscriptions are matched the same way as the line favourite,
                            // but against this stop's code.
                            alertsData?.firstOrNull { isBadSubscription(it) && it.element == stop.code }?.let {
                                stop.jotmbeSubscription = it
                            }
                            // Each transfer is kept only if its stopCode equals the stop's code
                            // string.
                            stop.lineTransfers = transfersData.filter { transfer -> transfer.stopCode == stop.code }
                        }
                        // Publishes the filled-in line; the loading flag is cleared in a separate
                        // update right after.
                        updateState {
                            copy(
                                soldaTix = this@apply,
                            )
                        }
                    }
                    updateState { copy(
                        isLoading = false,
                    ) }
                }
                else {
                    updateState { copy(
                        isLoading = false,
                    ) }
                    // Loading is cleared before leaving so the screen does not stay busy.
                    sendEvent(SoldaTixDetailEffect.NavigateBack)
                }
            } else {
                updateState { copy(
                    isLoading = false,
                ) }
                // Reached when either the line or the stops request is not Success; the bus,
                // subscription and transfer results are then ignored.
                sendEvent(SoldaTixDetailEffect.NavigateBack)
            }
        }
    }

    private fun loadSelectedZone() {
        // Reloads using the line currently in state; if none has been published, nothing is
        // requested and no loading flag is raised.
        stateFlow.value.soldaTix?.code?.let { loadSoldaTix(it) }
    }

    private fun toggleSubscription(bo: IJotmbeSubscriptionBO, isFavourite: Boolean) {
        viewModelScope.launch {
            updateState { copy(isLoading = true) }
            // updateSubscription runs in scope's context while the loading flag is shown.
            val response = withContext(scope) {
                updateSubscription(authUseCase, subscriptionsUseCase, analyticsUseCase, bo, isFavourite)
            }
            updateState { copy(isLoading = false) }
            // Only SuccessEmpty counts as success here and triggers a full reload, so the
            // favourite and stop subscriptions reflect the change. Any other result, Success
            // included, sends the user back.
            if (response is SuccessEmpty) {
                loadSelectedZone()
            } else {
                sendEvent(SoldaTixDetailEffect.NavigateBack)
            }
        }
    }

    override fun handleIntent(intent: SoldaTixDetailIntent) {
        when (intent) {
            is SoldaTixDetailIntent.LoadSoldaTix -> loadSoldaTix(intent.code)
            // Retry carries no code and reuses the one in state, so before a first successful load
            // it does nothing.
            SoldaTixDetailIntent.Retry -> loadSelectedZone()
            is SoldaTixDetailIntent.NavigateToDetailMap -> sendEvent(
                SoldaTixDetailEffect.NavigateToDetailMap(intent.soldaTix)
            )
            is SoldaTixDetailIntent.NavigateToStopDetail -> sendEvent(
                SoldaTixDetailEffect.NavigateToStopDetail(intent.soldaTixCode, intent.stopCode)
            )
            is SoldaTixDetailIntent.NavigateToAlteration -> sendEvent(
                SoldaTixDetailEffect.NavigateToAlteration(intent.stop, intent.busAlerts)
            )
            is SoldaTixDetailIntent.ProcessSubscription -> toggleSubscription(intent.subscription, intent.isFavourite)
        }
    }
}
