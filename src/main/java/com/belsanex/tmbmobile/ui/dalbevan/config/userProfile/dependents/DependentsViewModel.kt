/*
 * Loads the user's dependents into DependentsState, using getUserInfo for the Initial intent and
 * getDalbeVanCustomerStatus for Reset. Both paths follow the same steps. They set loading and
 * await the API call. They then show the list, raise the empty view, or send an Empty effect on
 * any non-success result, and finally clear loading. State changes only through reduceState with
 * copy helpers, and effects go out through sendEvent.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.dependents

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.dalbevan.customer.UserAuthorizedBO
import wus2.DalbeVanCustomerApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DependentsViewModel(
    private val customerDalbeVanUseCase: DalbeVanCustomerApi
) : BaseViewModel<DependentsState, DependentsIntent, DependentsEffect>(
    initialState = DependentsState()
) {

    override fun handleIntent(intent: DependentsIntent) {
        when (intent) {
            DependentsIntent.Initial -> loadDependents()
            DependentsIntent.Reset -> reloadDependents()
        }
    }

    private fun loadDependents() {
        viewModelScope.launch {
            reduceState { it.setLoading() }
            when (val result = withContext(scope) { customerDalbeVanUseCase.getUserInfo() }) {
                is AppResultHandler.Success -> {
                    // An empty success shows the empty view but leaves any previously loaded
                    // dependents in state.
                    if (result.data.isEmpty()) {
                        reduceState {
                            it.showEmptyView()
                        }
                    } else {
                        reduceState { it.showDependents(result) }
                    }
                }
                else -> {
                    // On failure the dependents list and flags are left as they were; only the
                    // Empty effect is sent before loading is cleared.
                    sendEffect(DependentsEffect.Empty)
                }
            }
            // Runs after every branch, so isLoading returns to false whether the call succeeded,
            // came back empty or failed.
            reduceState { it.clearLoading() }
        }
    }

    private fun reloadDependents() {
        viewModelScope.launch {
            reduceState { it.setLoading() }
            // Reset reads its list from getDalbeVanCustomerStatus rather than getUserInfo.
            when (val result = withContext(scope) { customerDalbeVanUseCase.getDalbeVanCustomerStatus() }) {
                is AppResultHandler.Success -> {
                    if (result.data.isEmpty()) {
                        reduceState { it.showEmptyView() }
                    } else {
                        reduceState { it.showDependents(result) }
                    }
                }
                else -> {
                    sendEffect(DependentsEffect.Empty)
                }
            }
            reduceState { it.clearLoading() }
        }
    }

    private fun DependentsState.setLoading() = copy(isLoading = true)
    private fun DependentsState.clearLoading() = copy(isLoading = false)
    private fun DependentsState.showEmptyView() = copy(showEmptyView = true)
    /**
     * Also resets showEmptyView, so a non-empty reload after an empty one hides the empty view.
     */
    private fun DependentsState.showDependents(result: AppResultHandler.Success<List<UserAuthorizedBO>>) =
        copy(dependents = result.data, showEmptyView = false)

    private fun sendEffect(effect: DependentsEffect) {
        sendEvent(effect)
    }

}
