/*
 * Loads order history page by page and exposes it as month-grouped state. Intents route to
 * loadFirstPage or loadNextPage, and each sets isLoading, calls caldatroUseCase inside scope, then
 * clears isLoading. On success it appends the returned orders to the shared orders list and
 * regroups that whole list along with the next link. On failure it sends NavigateBack. A next page
 * loads only once the state has a non-empty nextPageUrl, and only a successful load sets one.
 */
package com.belsanex.tmbmobile.ui.caldatro.orders

import android.content.Context

import androidx.lifecycle.viewModelScope

import app.base.BaseViewModel
import app.caldatro.TransitApi
import app.ui.grouping.DateGroups

import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.orders.HistoryOrderBO
import com.melnenex.domain.usecase.models.orders.HistoryOrderListBO

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CaldatroOrdersViewModel(
    private val caldatroUseCase: TransitApi
) : BaseViewModel<CaldatroOrdersState, CaldatroOrdersIntent, CaldatroOrdersEffect>(CaldatroOrdersState()) {

    /**
     * True while a next-page request runs, so repeated LoadNextPage intents don't start a second
     * one.
     */
    private var loadingMore = false
    /**
     * Holds orders from every successful page in arrival order, and each update regroups all of
     * them, not only the newest page.
     */
    private val orders = arrayListOf<HistoryOrderBO>()

    override fun handleIntent(intent: CaldatroOrdersIntent) {
        when (intent) {
            is CaldatroOrdersIntent.LoadFirstPage -> loadFirstPage(intent.context)
            is CaldatroOrdersIntent.LoadNextPage -> loadNextPage(intent.context)
        }
    }

    private fun loadFirstPage(context: Context) {
        viewModelScope.launch {
            reduceState {
                withLoading(it)
            }

            val response = withContext(this@CaldatroOrdersViewModel.scope) {
                caldatroUseCase.getBusTimesByStop(1)
            }

            // Loading is cleared before the result is checked, so success and failure both end it.
            reduceState {
                withoutLoading(it)
            }

            if (response is AppResultHandler.Success<*>) {
                (response.data as HistoryOrderListBO).orders?.let { orders.addAll(it) }
                reduceState {
                    withFirstPage(context, response as AppResultHandler<HistoryOrderListBO>, it)
                }
            } else {
                sendEvent(CaldatroOrdersEffect.NavigateBack)
            }
        }
    }

    private fun loadNextPage(context: Context) {
        val link = stateFlow.value.nextPageUrl
        // Only load when a next page exists and no page request is running
        if (!link.isNullOrEmpty() && !loadingMore) {
            viewModelScope.launch {
                reduceState {
                    withLoading(it)
                }

                loadingMore = true

                val response = withContext(this@CaldatroOrdersViewModel.scope) {
                    caldatroUseCase.getBusTimesByLine(link)
                }

                reduceState {
                    withoutLoading(it)
                }

                if (response is AppResultHandler.Success<*>) {
                    (response.data as HistoryOrderListBO).orders?.let { orders.addAll(it) }
                    reduceState {
                        withNextPage(context, response as AppResultHandler<HistoryOrderListBO>, it)
                    }
                } else {
                    sendEvent(CaldatroOrdersEffect.NavigateBack)
                }

                // Reset after both success and failure so the next page can be requested again.
                loadingMore = false
            }
        }
    }

    private fun withLoading(state: CaldatroOrdersState) = state.copy(isLoading = true)

    private fun withoutLoading(state: CaldatroOrdersState) = state.copy(isLoading = false)

    /**
     * A missing next link becomes an empty string, which loadNextPage reads as the last page: null
     * links give a nextPageUrl of "", so LoadNextPage then does nothing.
     */
    private fun withFirstPage(context: Context,response: AppResultHandler<HistoryOrderListBO>, state: CaldatroOrdersState): CaldatroOrdersState {
        val currentState = DateGroups.groupOrdersByMonth(orders,context)
        return state.copy(
            ordersList = currentState,
            nextPageUrl = (response as AppResultHandler.Success<HistoryOrderListBO>).data.links?.next ?: ""
        )
    }
    private fun withNextPage(context: Context,response: AppResultHandler<HistoryOrderListBO>, state: CaldatroOrdersState): CaldatroOrdersState {
        val currentState = DateGroups.groupOrdersByMonth(orders,context)
        return state.copy(
            ordersList = currentState,
            nextPageUrl = (response as AppResultHandler.Success<HistoryOrderListBO>).data.links?.next ?: ""
        )
    }
}
