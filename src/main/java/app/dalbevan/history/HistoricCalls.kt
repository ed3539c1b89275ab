// The Kotlin forms the history view model (HistoricViewModel) calls by these names: the support
// API's history request (wus2.DalbeVanSupportApi, a Java interface: Kotlin cannot name its
// parameters), and the loading and error states of ui.base.BaseViewModel that its screens show
// (saving: the loading dialog; refreshing: the error dialog).
package app.dalbevan.history

import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.dalbevan.supportsRequest.LocaleHistoricRequestBO
import com.melnenex.domain.usecase.models.dalbevan.supportsRequest.MediumHistoricItemBO
import ui.base.BaseViewModel
import wus2.DalbeVanSupportApi

/** The card's operations from [startDate] to [endDate] (ISO dates), in the language of [localeRequestBO]. */
@Suppress("UNCHECKED_CAST")
suspend fun DalbeVanSupportApi.updateSupportLocale(
    localeRequestBO: LocaleHistoricRequestBO,
    cardSerialNumber: String,
    startDate: String,
    endDate: String,
): AppResultHandler<List<MediumHistoricItemBO>> =
    updateSupportLocale(localeRequestBO, cardSerialNumber, startDate, endDate) as AppResultHandler<List<MediumHistoricItemBO>>

fun BaseViewModel.showLoading() = saving.setValue(true)

fun BaseViewModel.finishLoading() = saving.setValue(false)

fun BaseViewModel.showError() = refreshing.setValue(true)
