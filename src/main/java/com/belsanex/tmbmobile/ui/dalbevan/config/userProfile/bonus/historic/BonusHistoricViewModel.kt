/*
 * Loads the user's bonus history when a Start intent arrives and exposes it through
 * BonusHistoricState. The app language is mapped to a request locale and passed to the customer
 * API. The result either fills the list or raises the empty view; on any non-success result a
 * Start effect is sent instead. Each state change goes through reduceState with a copy helper, so
 * the state object is never changed in place.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.historic

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.dalbevan.customer.UserHistoricBonusBO
import com.melnenex.domain.usecase.models.dalbevan.supportsRequest.LocaleHistoricRequestBO
import wus2.DalbeVanCustomerApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import language.LanguageUseCase

class BonusHistoricViewModel(
    private val customerDalbevanUseCase: DalbeVanCustomerApi,
    private val languageUseCase: LanguageUseCase
) : BaseViewModel<BonusHistoricState, BonusHistoricIntent, BonusHistoricEffect>(
    initialState = BonusHistoricState()
) {

    override fun handleIntent(intent: BonusHistoricIntent) {
        when (intent) {
            is BonusHistoricIntent.Start -> loadHistoricBonuses()
        }
    }

    private fun loadHistoricBonuses() {
        viewModelScope.launch {
            reduceState { it.setLoading() }

            // Language codes other than "ca" and "es", for example "fr", fall back to ENGLISH.
            val locale = languageUseCase.getLanguage().toLocaleRequest()

            when (val result = withContext(scope) { customerDalbevanUseCase.saveLocaleHistoric(locale) }) {
                is AppResultHandler.Success<*> -> {
                    // Loading is cleared before the list or the empty view is set, so both
                    // outcomes are shown with isLoading false.
                    reduceState { it.clearLoading() }
                    if ((result.data as List<*>).isEmpty()) {
                        reduceState { it.showEmptyView() }
                    } else {
                        reduceState { it.showHistoricBonuses(result as AppResultHandler.Success<List<UserHistoricBonusBO>>) }
                    }
                }

                else -> {
                    reduceState { it.clearLoading() }
                    // On this path historicBonus and showEmptyView keep their previous values;
                    // only the effect reports the non-success result.
                    sendEffect(BonusHistoricEffect.Start.INSTANCE)
                }
            }
        }
    }

    private fun String.toLocaleRequest() : LocaleHistoricRequestBO {
        return this.mapLocale()
    }

    private fun String.mapLocale(): LocaleHistoricRequestBO = when (this) {
        "ca" -> LocaleHistoricRequestBO.CATALAN
        "es" -> LocaleHistoricRequestBO.SPANISH
        else -> LocaleHistoricRequestBO.ENGLISH
    }

    private fun BonusHistoricState.setLoading() = copy(isLoading = true)
    private fun BonusHistoricState.clearLoading() = copy(isLoading = false)
    private fun BonusHistoricState.showEmptyView() = copy(showEmptyView = true)
    private fun BonusHistoricState.showHistoricBonuses(result: AppResultHandler.Success<List<UserHistoricBonusBO>>) =
        copy(historicBonus = result.data)

    private fun sendEffect(effect: BonusHistoricEffect) {
        sendEvent(effect)
    }



}
