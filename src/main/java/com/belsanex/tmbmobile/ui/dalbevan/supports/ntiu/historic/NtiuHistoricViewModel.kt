/*
 * Drives the historic screen for one card. Init stores the card id and sets a default date window
 * from one month ago to today. Fetch asks the support API for entries in that window and groups
 * them by date into state. Date intents overwrite either bound as given. Fetch needs Init to have
 * run first, since without a stored card id it only emits an error effect.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.historic

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.dalbevan.supportsRequest.LocaleHistoricRequestBO
import app.text.DateHelper
import build.flags.FeatureFlags
import history.HistoricGroups
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import language.LanguageUseCase
import wus2.DalbeVanSupportApi

class NtiuHistoricViewModel(
    private val remoteApiUseCase: DalbeVanSupportApi,
    private val languageUseCase: LanguageUseCase
) : BaseViewModel<NtiuHistoricState, NtiuHistoricIntent, NtiuHistoricEffect>(
    initialState = NtiuHistoricState(),
) {
    /**
     * How many months before today the default start date lies; Init subtracts it from the current
     * calendar month.
     */
    private val monthsBack = 1
    /**
     * Set only by Init; Fetch reads it and refuses to call the API while it is null or blank.
     */
    private var cardId: String? = null

    override fun handleIntent(intent: NtiuHistoricIntent) {
        when (intent) {
            is NtiuHistoricIntent.Init -> {
                cardId = intent.cardId
                setStartDateToLastMonth()
                setEndDateToToday()
                // Shows a sample group while the flag is on
                if (FeatureFlags.INSTANCE.isDebugFlag) {
                    updateState { withInitialGroups(this) }
                }
            }

            is NtiuHistoricIntent.Fetch -> fetchHistoricGroups(intent.context)
            is NtiuHistoricIntent.StartDate -> setStartDate(intent.value)
            is NtiuHistoricIntent.EndDate -> setEndDate(intent.value)

        }
    }

    private fun fetchHistoricGroups(context: Context) {
        viewModelScope.launch {
            val localCardId = cardId
            // Checked before the loading flag is raised, so a missing id leaves isLoading
            // untouched and no request is sent.
            if (localCardId.isNullOrBlank()) {
                sendEvent(NtiuHistoricEffect.MissingCardId)
                return@launch
            }

            updateState { copy(isLoading = true) }
            // Only the codes ca and es pick their own locale; any other current language falls
            // back to English.
            val historicRequest = when (languageUseCase.currentLanguage()) {
                "ca" -> LocaleHistoricRequestBO.CATALAN
                "es" -> LocaleHistoricRequestBO.SPANISH
                else -> LocaleHistoricRequestBO.ENGLISH
            }
            val result = withContext(scope) {
                remoteApiUseCase.updateSupportLocale(
                    request = historicRequest,
                    cardSerialNumber = cardId!!,
                    begin = DateHelper.normalizeDate(stateFlow.value.startDate),
                    end = DateHelper.normalizeDate(stateFlow.value.endDate),
                )
            }

            when (result) {
                is AppResultHandler.Success -> {
                    // Success replaces whatever groups were shown, including the debug sample set
                    // at Init.
                    updateState { copy(historicGroups = HistoricGroups.groupByDate(result.data.toList(), context)) }
                }
                is AppResultHandler.EcommerceError -> {
                    val error = result.apiEcommerceError.code
                    // Only code 4101 gets its own effect; every other ecommerce code, like any
                    // non-success result, maps to the generic error.
                    if (error != 4101) {
                        sendEvent(NtiuHistoricEffect.GenericError)
                    } else {
                        sendEvent(NtiuHistoricEffect.EcommerceError4101)
                    }
                }
                else -> sendEvent(NtiuHistoricEffect.GenericError)
            }

            // Reached after both the success and the error branches, so loading stops whatever
            // effect was sent.
            updateState { copy(isLoading = false) }
        }
    }

    private fun setStartDate(value: String) {
        // Stored as given with no format check; Fetch later passes it through
        // DateHelper.normalizeDate.
        updateState { withStartDate(value, this) }
    }

    private fun setEndDate(value: String) {
        updateState { withEndDate(value, this) }
    }

    private fun setStartDateToLastMonth() {
        val calendar = Calendar.getInstance()
        // In January this rolls back to December of the previous year. On 31 March the day
        // is clamped to the last day of February.
        calendar.add(Calendar.MONTH, -monthsBack)
        updateState { withStartDateFromCalendar(calendar, this) }
    }

    private fun setEndDateToToday() {
        val today = Date()
        updateState { withEndDateFromDate(today, this) }
    }

    private fun withStartDate(
        value: String,
        state: NtiuHistoricState,
    ): NtiuHistoricState = state.copy(startDate = value)

    private fun withEndDate(
        value: String,
        state: NtiuHistoricState,
    ): NtiuHistoricState = state.copy(endDate = value)

    /**
     * Uses the same formatter as the end date, so both default bounds share one string format.
     */
    private fun withStartDateFromCalendar(
        calendar: Calendar,
        state: NtiuHistoricState,
    ): NtiuHistoricState = state.copy(startDate = DateHelper.formatDate(calendar.time).toString())

    private fun withEndDateFromDate(
        date: Date,
        state: NtiuHistoricState,
    ): NtiuHistoricState = state.copy(endDate = DateHelper.formatDate(date).toString())

    private fun withInitialGroups(
        state: NtiuHistoricState,
    ): NtiuHistoricState = state.copy(historicGroups = listOf(HistoricGroups.sampleGroup()))
}
