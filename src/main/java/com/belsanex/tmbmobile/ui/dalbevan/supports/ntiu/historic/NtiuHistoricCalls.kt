// The Kotlin forms the card's history view model calls by these names: the support API's history
// request (wus2.DalbeVanSupportApi, a Java interface: Kotlin cannot name its parameters) and
// the chosen language's code.
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.historic

import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.dalbevan.supportsRequest.LocaleHistoricRequestBO
import com.melnenex.domain.usecase.models.dalbevan.supportsRequest.MediumHistoricItemBO
import language.LanguageUseCase
import wus2.DalbeVanSupportApi

/** The card's operations from [begin] to [end] (ISO dates), in the language of [request]. */
@Suppress("UNCHECKED_CAST")
suspend fun DalbeVanSupportApi.updateSupportLocale(
    request: LocaleHistoricRequestBO,
    cardSerialNumber: String,
    begin: String,
    end: String,
): AppResultHandler<List<MediumHistoricItemBO>> =
    updateSupportLocale(request, cardSerialNumber, begin, end) as AppResultHandler<List<MediumHistoricItemBO>>

fun LanguageUseCase.currentLanguage(): String = getLanguage()
