/*
 * Loads the details of one stop by starting several requests at once and combining their results
 * into a BusStopItem that is published through the screen state. Each request is started with
 * async before any is awaited, so they run concurrently, and the awaits then happen in a fixed
 * order inside one launched coroutine. Only the stop lookup can abort the load; the other results
 * are optional and simply leave their parts unset. Toggling a subscription runs the shared
 * updateSubscription helper and, when it succeeds, runs the whole load again so the state reflects
 * the new subscription.
 */
package com.belsanex.tmbmobile.ui.lines.bad.stopDetail

import androidx.lifecycle.viewModelScope

import app.auth.adapter.AuthService
import app.base.BaseViewModel
import app.catalog2.updateSubscription
import app.subscriptions.SubscriptionRepository
import app.transit.BusStopItem

import analytics.AnalyticsTracker

import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSuscriptionKt.isBadSubscription
import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO
import com.melnenex.domain.usecase.models.transportInfo.BusBO
import com.melnenex.domain.usecase.models.transportInfo.BusDataBO
import com.melnenex.domain.usecase.models.transportInfo.CoreStopTransferBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.transportInfo.CoreLineElementTypeBO
import com.melnenex.domain.usecase.models.transportInfo.CoreLineTransferRequestModeBO
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO

import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import transit.TransitCounterApi
import transit.TransportInfoApi

class DrabeRexViewModel(
    private val linesUseCase: TransportInfoApi,
    private val busUseCase: TransitCounterApi,
    private val subscriptionsUseCase: SubscriptionRepository,
    private val authUseCase: AuthService,
    private val analyticsUseCase: AnalyticsTracker
) : BaseViewModel<DrabeRexState, DrabeRexIntent, DrabeRexEffect>(DrabeRexState()) {

    /**
     * Rebuilt from scratch on every successful load; the screen state receives the same instance.
     */
    private var badStop: BusStopItem? = null

    /**
     * Loading and subscription intents start coroutine work, while the navigation intents are
     * forwarded directly as one-off effects.
     */
    override fun handleIntent(intent: DrabeRexIntent) {
        when (intent) {
            is DrabeRexIntent.LoadBadStop -> fetchStopDetail(intent.soldaTix, intent.badStopCode)
            is DrabeRexIntent.NavigateToPlanner -> sendEvent(DrabeRexEffect.NavigateToPlanner(intent.destination))
            is DrabeRexIntent.NavigateToMap -> sendEvent(DrabeRexEffect.NavigateToMap(intent.badStop))
            is DrabeRexIntent.ProcessSubscription -> toggleSubscription(
                intent.subscription,
                intent.isFavourite
            )
        }
    }

    /**
     * Sets isLoading at once so the screen shows progress before any request finishes.
     */
    private fun fetchStopDetail(soldaTix: String, badStopCode: String) {
        updateState {
            copy(isLoading = true)
        }

        // An empty soldaTix skips the bus request, leaving getBusDeferred null, so the later await
        // yields null and no bus is attached.
        val getBusDeferred =
            if (soldaTix.isNotEmpty()) viewModelScope.async(scope) { linesUseCase.getSoldaTix(soldaTix) as AppResultHandler<List<BusBO>> } else null
        val getBadStopDeferred =
            viewModelScope.async(scope) { linesUseCase.getLineDetails(soldaTix, badStopCode) as AppResultHandler<List<LineStopBO>> }
        val getBusAlertsDeferred = viewModelScope.async(scope) { busUseCase.getAllCounters() as AppResultHandler<BusDataBO> }
        // Guests never request subscriptions, so no subscription can be matched to the stop for
        // them.
        val getSubscriptionsDeferred = if (authUseCase.isLoggedIn())
            viewModelScope.async(scope) { subscriptionsUseCase.getStopSubscriptions2() }
        else
            null

        val getStopTransfersDeferred = viewModelScope.async(scope) {
            linesUseCase.getCoreStopTransfers(
                TransitNamespaceTypeBO.bad.value,
                CoreLineElementTypeBO.STOP.value,
                badStopCode,
                CoreLineTransferRequestModeBO.FULL.value
            ) as AppResultHandler<List<CoreStopTransferBO>>
        }

        // Awaiting in sequence costs no extra time, because every request was already started
        // above.
        viewModelScope.launch {
            val responseGetBuses = getBusDeferred?.await()
            // Request if the stop code is valid
            val responseStopCode = getBadStopDeferred.await()
            val responseBusAlerts = getBusAlertsDeferred.await()
            val responseGetSubscriptions = getSubscriptionsDeferred?.await()
            val responseStopTransfers = getStopTransfersDeferred.await()

            // Only the first stop of a successful result is used; a failure, null data or an empty
            // list all give null.
            val responseStopCodeData =
                if (responseStopCode is AppResultHandler.Success) responseStopCode.data?.firstOrNull() else null

            // Without stop data there is nothing to show, so loading is cleared and the screen is
            // dismissed.
            if (responseStopCodeData == null) {
                updateState { copy(isLoading = false) }
                sendEvent(DrabeRexEffect.Dismiss)
                return@launch
            }

            badStop = BusStopItem(responseStopCodeData)

            if (responseGetBuses is AppResultHandler.Success)
                // If the bus request failed, was skipped or returned an empty list, the stop keeps
                // whatever bus it was built with.
                badStop?.bus = responseGetBuses.data?.firstOrNull()

            // Check if there are any alerts
            val responseBusAlert =
                if (responseBusAlerts is AppResultHandler.Success) responseBusAlerts.data else null
            val responseSubscriptions =
                if (responseGetSubscriptions is AppResultHandler.Success) responseGetSubscriptions.data else null

            badStop?.let { stop ->
                val busAlerts = mutableListOf<BusAlertBO>()
                // A code such as "1234" becomes 1234, while a null or non-numeric code such as
                // "A12" becomes 0.
                val stopCode = stop.code?.toIntOrNull() ?: 0

                // When alerts failed, stop.busAlerts is not assigned at all.
                if (responseBusAlert != null) {
                    busAlerts.addAll(responseBusAlert.getAlterationsForStopCode(stopCode))
                    stop.busAlerts = busAlerts
                }

                // Check if the stop is subscribed
                if (responseSubscriptions != null) {
                    // Matches by comparing the subscription's element string with the stop code,
                    // and takes the first match only.
                    val lineSubscription = responseSubscriptions.firstOrNull {
                        isBadSubscription(it) && it.element == stop.code
                    }

                    if (lineSubscription != null)
                        stop.setSubscription(lineSubscription)
                }

                // A failed transfers request gives an empty list rather than leaving any previous
                // value.
                stop.stopTransfers =
                    if (responseStopTransfers is AppResultHandler.Success) responseStopTransfers.data else emptyList()

                updateState {
                    copy(badStop = stop)
                }
            }

            // Runs whether or not the state update above happened.
            updateState { copy(isLoading = false) }

            updateState { copy(isLoading = false) }

        }
    }

    /**
     * Loading stays on while updateSubscription runs and is cleared before its result is handled.
     */
    private fun toggleSubscription(subscription: IJotmbeSubscriptionBO, isFavourite: Boolean) {
        viewModelScope.launch {
            updateState { copy(isLoading = true) }

            val result = withContext(scope) {
                updateSubscription(
                    authUseCase,
                    subscriptionsUseCase,
                    analyticsUseCase,
                    subscription,
                    isFavourite
                )
            }

            updateState { copy(isLoading = false) }

            when (result) {

                is AppResultHandler.SuccessEmpty -> {
                    // Reloads with the current state's lineName and code. A missing lineName
                    // becomes "", which skips the bus request, and a missing code becomes "",
                    // which is passed to the stop lookup as-is.
                    fetchStopDetail(
                        stateFlow.value.badStop?.lineName ?: "",
                        stateFlow.value.badStop?.code ?: ""
                    )
                }

                else -> {
                    // Every result other than SuccessEmpty closes the screen, including any other
                    // kind of success.
                    sendEvent(DrabeRexEffect.Dismiss)
                }
            }
        }
    }
}
