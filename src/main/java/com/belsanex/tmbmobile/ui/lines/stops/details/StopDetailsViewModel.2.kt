/*
 * Backs the detail screen for one transit stop, with an initial state built from the stop info and
 * optional line details passed in at creation. Private helpers forward the stop's transit
 * namespace and code to the lines and subscriptions use cases for timetables, waiting times,
 * transfers and subscribing. stopSubscription toggles whether the stop is a favourite. It shows a
 * loading state, runs the remote update, then either reports failure or writes the changed stop
 * back into state. It clears loading on every exit path.
 */
package com.belsanex.tmbmobile.ui.lines.stops.details

import analytics.GetAnalyticsUseCase
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionElementTypeBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.getSubscriptionsForStop
import com.melnenex.domain.usecase.models.transportInfo.CoreLineTransferRequestModeBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.transportInfo.getCoreLineElementTypeString
import com.melnenex.domain.usecase.models.transportInfo.isFavourite
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import favourites.updateStopSubscription
import kotlinx.coroutines.withContext
import lines.GetLinesUseCase
import subscriptions.GetSubscriptionsUseCase

/**
 * The assisted factory supplies the two per-screen arguments. Null line details fall back to a
 * default LineDetailsModelBO, so the state never holds null there.
 */
@HiltViewModel(assistedFactory = StopDetailsViewModel.StopDetailsViewModelFactory::class)
class StopDetailsViewModel @AssistedInject constructor(
    getLines: GetLinesUseCase,
    getAnalytics: GetAnalyticsUseCase,
    getSubscriptions: GetSubscriptionsUseCase,
    @Assisted stopDetailsInfoBNBO: StopDetailsInfoBNBO,
    @Assisted lineDetailsModelBO: LineDetailsModelBO?,
) : AnalyticsAwareViewModel(
    getLines,
    getAnalytics,
    getSubscriptions,
    StopDetailsState(stopDetails = stopDetailsInfoBNBO, lineDetails = lineDetailsModelBO ?: LineDetailsModelBO()),
) {

    /**
     * Passes the stop's code as lineId, together with the given line and the stop's namespace.
     */
    private suspend fun stopSearch(line: String, stop: LineStopBO) =
        getLinesUseCase.getLineTimetable(
            line = line,
            transitNamespace = stop.transitNamespace.value,
            lineId = stop.code
        )

    private suspend fun subscribeStop() =
        getSubscriptionsUseCase.subscribe(
            element = JotmbeSubscriptionElementTypeBO.STOP,
            addToUser = true
        )

    private suspend fun waitingTimes(stop: LineStopBO) =
        getLinesUseCase.getTransitWaitingTimes(stop.transitNamespace.value, stop.code)

    /**
     * Requests transfers in FULL mode, using the stop's element type string and code.
     */
    private suspend fun stopTransfers(stop: LineStopBO) =
        getLinesUseCase.getCoreStopTransfers(
            transitNamespace = stop.transitNamespace.value,
            element = stop.getCoreLineElementTypeString(),
            stopCode = stop.code,
            mode = CoreLineTransferRequestModeBO.FULL.value,
        )

    private suspend fun stopSubscription(stop: LineStopBO) {
        // The direction is fixed from the state before the update. A favourite stop gives
        // subscribe = false, so the stop is unsubscribed.
        val subscribe = !stop.isFavourite()
        showLoadingState()

        val response = withContext(scope) {
            updateStopSubscription(
                authUseCase = authUseCase,
                subsUseCase = getSubscriptionsUseCase,
                analyticsUseCase = getAnalyticsUseCase,
                stop = stop,
                subscribe = subscribe
            )
        }

        // Every result other than SuccessEmpty counts as failure, including a Success carrying
        // data.
        if (response !is AppResultHandler.SuccessEmpty) {
            clearLoadingState()
            emitInfoEffect()
            return
        }

        // Unsubscribing needs no fetch: the subscription is dropped locally and the stop is
        // re-emitted.
        if (!subscribe) {
            stop.removeSubscription()
            applyStateUpdate { it.copy(stop = stop) }
        } else {
            // Subscriptions are only fetched for logged-in users
            when (val subscriptions = authUseCase
                .isLoggedIn()
                .takeIf { it }
                ?.run { getSubscriptionsUseCase.fetchSubscriptions() }
                ?.takeIf { it is AppResultHandler.Success }
                ?.let { (it as AppResultHandler.Success).data }
                ?.getSubscriptionsForStop(stop)

            ) {
                // Null means the user is logged out, the fetch was not Success, or no subscription
                // matched the stop. State keeps the old stop.
                null -> {
                    emitInfoEffect()
                }
                else -> {
                    // The stop object is updated in place and then copied into state.
                    stop.setSubscription(subscriptions)
                    applyStateUpdate { it.copy(stop = stop) }
                }
            }
        }

        // Reached after both branches, so loading ends even when only an info effect was emitted.
        clearLoadingState()
    }

    @AssistedFactory
    interface StopDetailsViewModelFactory {
        fun create(
            stopDetailsModelBO: StopDetailsInfoBNBO,
            lineDetailsModelBO: LineDetailsModelBO?,
        ): StopDetailsViewModel
    }
}
