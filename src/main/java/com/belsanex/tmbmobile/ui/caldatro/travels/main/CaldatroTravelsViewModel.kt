/*
 * Loads travel history page by page. Each NewTravel intent fetches the current page off the main
 * coroutine, appends its rentals to a running list and regroups that whole list by month into
 * state. An unsuccessful result sends an Empty effect instead.
 */
package com.belsanex.tmbmobile.ui.caldatro.travels.main

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.caldatro.TransitApi
import app.base.BaseViewModel
import app.ui.grouping.DateGroups
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalHistoryBO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CaldatroTravelsViewModel(private val caldatroUseCase: TransitApi) :
    BaseViewModel<CaldatroTravelsState, CaldatroTravelsIntent, CaldatroTravelsEffect>(CaldatroTravelsState())  {

    /**
     * Keeps every rental fetched so far; grouping runs over all of it, so earlier months stay
     * shown after later pages arrive.
     */
    private val historyItems = ArrayList<CaldaTroRentalBO>()

    override fun onIntent(intent: CaldatroTravelsIntent) {
        when (intent) {
            is CaldatroTravelsIntent.NewTravel -> loadTravels(intent.context)
        }
    }

    private fun loadTravels(context: Context) {
        viewModelScope.launch {
            // Drops the intent while a fetch is in progress, so the same page is not requested
            // twice.
            if (stateFlow.value.isLoading) return@launch

            updateState { copy(isLoading = true) }
            val result = withContext(scope) {
                caldatroUseCase.getBusStopById(stateFlow.value.currentPage)
            }
            // Loading is cleared before the result is checked, so it also resets when the fetch
            // fails.
            updateState { copy(isLoading = false) }

            if (result is AppResultHandler.Success<*>) {
                val page = result.data as CaldaTroRentalHistoryBO
                historyItems.addAll(page.rentals)
                updateState {
                    copy(
                        travelsGroups = DateGroups.groupRentalsByMonth(historyItems, context, page.hasNext),
                        currentPage = currentPage + 1
                    )
                }
            } else {
                sendEvent(CaldatroTravelsEffect.Empty)
            }
        }
    }
}
