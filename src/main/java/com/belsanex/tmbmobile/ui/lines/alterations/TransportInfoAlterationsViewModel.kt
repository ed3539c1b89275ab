/*
 * Turns each alterations-screen intent into either a state change or a one-off effect.
 * LoadAlterations reads the current locale from LanguageUseCase into the state through
 * updateState. Each click intent wraps its bus alert, line or stop in the matching Open effect and
 * passes it to sendEvent. Because the initial state uses its defaults, locale stays empty until
 * LoadAlterations has been handled.
 */
package com.belsanex.tmbmobile.ui.lines.alterations

import app.base.BaseViewModel
import com.belsanex.tmbmobile.models.transportInfo.LineDetailVO
import com.belsanex.tmbmobile.models.transportInfo.StopDetailVO
import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO
import language.LanguageUseCase

class TransportInfoAlterationsViewModel(
    private val languageUseCase: LanguageUseCase,
) : BaseViewModel<TransportInfoAlterationsState, TransportInfoAlterationsIntent, TransportInfoAlterationsEffect>(
    TransportInfoAlterationsState()
) {

    override fun handleIntent(intent: TransportInfoAlterationsIntent) {
        // Click intents only emit an effect carrying the clicked item; LoadAlterations is the only branch
        // that changes state.
        when (intent) {
            // LoadAlterations is an object, so it is matched by equality rather than by an is
            // check.
            TransportInfoAlterationsIntent.LoadAlterations ->
                updateLocale()
            is TransportInfoAlterationsIntent.BusAlertClicked ->
                sendBusAlertEffect(intent.alert)
            is TransportInfoAlterationsIntent.LineDetailClicked ->
                sendLineDetailEffect(intent.line)
            is TransportInfoAlterationsIntent.StationDetailClicked ->
                sendStopDetailEffect(intent.stop)
        }
    }

    /**
     * The locale is fetched again on each LoadAlterations, not cached at construction.
     */
    private fun updateLocale() = updateState {
        // copy leaves isLoading unchanged and replaces only locale.
        copy(locale = languageUseCase.getLocale())
    }

    private fun sendBusAlertEffect(busAlert: BusAlertBO) = sendEvent(
        TransportInfoAlterationsEffect.OpenAlertMap(busAlert),
    )

    private fun sendLineDetailEffect(line: LineDetailVO) = sendEvent(
        TransportInfoAlterationsEffect.OpenLineDetails(line)
    )

    private fun sendStopDetailEffect(stop: StopDetailVO) = sendEvent(
        TransportInfoAlterationsEffect.OpenStopDetails(stop)
    )

}
