/*
 * Loads the support history of a card for a date range and publishes the outcome through LiveData.
 * The range defaults to one month ago through today at construction, the setters can replace
 * either end, and fetchHistoric reads both fields when it runs. It calls the remote API on
 * dispatcher with a locale from the current language and normalized dates, then routes the result:
 * success is grouped by date into historicLiveData, ecommerce code 4101 sets
 * ecommerceErrorLiveData, and other failures call showError.
 */
package app.dalbevan.history

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.dalbevan.supportsRequest.LocaleHistoricRequestBO
import app.text.DateHelper
import kotlin.collections.toList
import history.HistoricGroups
import language.LanguageUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Date
import wus2.DalbeVanSupportApi

class HistoricViewModel(
    private val remoteApiUseCase: DalbeVanSupportApi,
    private val languageUseCase: LanguageUseCase
) : BaseViewModel(),
    HistoricView {

    /**
     * Number of months subtracted from today for the default start date.
     */
    private val monthOffset = 1
    private var startDate = ""
    private var endDate = ""
    override val ecommerceErrorLiveData = MutableLiveData<Boolean>()
    override val historicLiveData = MutableLiveData<Any>()

    init {
        initStartDate()
        initEndDate()
    }

    override fun fetchHistoric(serialNumber: String, context: Context) {
        viewModelScope.launch {
            showLoading()
            // Built before switching to dispatcher, so the language is read on the coroutine's
            // starting context.
            val localeRequestBO = buildRequestBO()
            withContext(dispatcher) {
                remoteApiUseCase.updateSupportLocale(
                    localeRequestBO = localeRequestBO,
                    cardSerialNumber = serialNumber,
                    startDate = DateHelper.normalizeDate(startDate),
                    endDate = DateHelper.normalizeDate(endDate)
                )
            }.let {
                when (it) {
                    is AppResultHandler.Success -> {
                        historicLiveData.setValue(
                            HistoricGroups.groupByDate(it.data.toList(), context)
                        )
                    }
                    is AppResultHandler.EcommerceError -> {
                        // Only 4101 raises the flag; any other ecommerce code ends in the same
                        // generic error as unrecognised results.
                        if (it.apiEcommerceError.code == 4101) ecommerceErrorLiveData.setValue(true)
                        else showError()
                    }
                    else -> showError()
                }
            }
            // Placed after the when, so loading ends whichever branch was taken.
            finishLoading()
        }
    }

    private fun buildRequestBO(): LocaleHistoricRequestBO {
        // Any language other than "ca" or "es" gets the English locale.
        return when (languageUseCase.getCurrentLanguage()) {
            "ca" -> LocaleHistoricRequestBO.CATALAN
            "es" -> LocaleHistoricRequestBO.SPANISH
            else -> LocaleHistoricRequestBO.ENGLISH
        }
    }

    private fun initStartDate() {
        // The default start date is one month before the current date
        val calendar = Calendar.getInstance()
        // In January this rolls back to December of the previous year. On 31 March the day
        // is clamped to the last day of February.
        calendar.add(Calendar.MONTH, -monthOffset)
        startDate = DateHelper.formatDate(calendar.time).toString()
    }

    private fun initEndDate() {
        endDate = DateHelper.formatDate(Date()).toString()
    }

    override fun getStartDate() = startDate

    override fun setStartDate(date: String) {
        startDate = date
    }

    override fun getEndDate() = endDate

    override fun setEndDate(date: String) {
        endDate = date
    }

    /**
     * Compares the passed strings, not the stored startDate and endDate fields.
     */
    override fun isDateRangeValid(startDate: String, endDate: String) =
        DateHelper.isDateBefore(startDate, endDate)
}
