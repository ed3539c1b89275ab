/*
 * Fetches the bonus entries through updateCustomer when a Start intent arrives and folds the
 * result into BonusState. isLoading is set before the call and cleared only after the result has
 * been applied, so the list or the empty view is already in place when loading ends. A non-Success
 * result emits the Stop effect and leaves bonus and showEmptyView as they were.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.dalbevan.customer.UserProfileBO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import wus2.DalbeVanCustomerApi

class BonusViewModel(private val customerDalbeVanUseCase: DalbeVanCustomerApi) :
    BaseViewModel<BonusState, BonusIntent, BonusEffect>(BonusState()) {

   private fun loadBonus() {
        viewModelScope.launch{
            reduceState { it.copy(isLoading = true) }
            val result = withContext(scope) {
                // The ViewModel's own viewModelScope is passed to updateCustomer as its argument.
                customerDalbeVanUseCase.updateCustomer(viewModelScope)
            }
            when(result){
                is AppResultHandler.Success<*> -> {
                        // An empty list sets only showEmptyView and leaves bonus as it was; a
                        // non-empty list sets bonus and clears showEmptyView.
                        if ((result.data as List<UserProfileBO>).isEmpty()) {
                            reduceState { it.copy(showEmptyView = true) }
                        } else {
                            reduceState { it.copy(bonus = result.data as List<UserProfileBO>, showEmptyView = false) }
                        }
                }
                else -> {
                    // bonus is not reset on this path, so an earlier list stays in the state after
                    // a failed reload.
                    sendEvent(BonusEffect.Stop.INSTANCE)
                }
            }
            reduceState { it.copy(isLoading = false) }
        }
    }

    override fun handleIntent(intent: BonusIntent) {
        when(intent){
            is BonusIntent.Start -> loadBonus()
            is BonusIntent.Stop -> sendEvent(BonusEffect.Start.INSTANCE)
        }
    }
}
