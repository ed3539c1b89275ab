package com.belsanex.tmbmobile.ui.lines.alterations

import app.base.BaseViewModel
import com.belsanex.tmbmobile.models.transportInfo.LineDetailVO
import com.belsanex.tmbmobile.models.transportInfo.StopDetailVO
import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO
import language.LanguageUseCase

/**
 * Keeps no data beyond the locale; clicked items pass straight into effects.
 */
class TransportInfoAlterationsViewModel(
    private val languageUseCase: LanguageUseCase,
) : BaseViewModel<TransportInfoAlterationsState, TransportInfoAlterationsEffect>(
    TransportInfoAlterationsState()
) {

    override fun handleIntent(intent: TransportInfoAlterationsIntent) {
        // Click intents only emit an effect carrying the clicked item; Refresh is the only branch
        // that changes state.
        when (intent) {
            TransportInfoAlterationsIntent.Refresh ->
                updateLocale()
            is TransportInfoAlterationsIntent.BusAlertClicked ->
                sendBusAlertEffect(intent.alert)
            is TransportInfoAlterationsIntent.LineClicked ->
                sendLineDetailEffect(intent.line)
            is TransportInfoAlterationsIntent.StopClicked ->
                sendStopDetailEffect(intent.stop)
        }
    }

    /**
     * The locale is fetched again on each Refresh, not cached at construction.
     */
    private fun updateLocale() = updateState {
        copy(locale = languageUseCase.getLocale())
    }

    private fun sendBusAlertEffect(busAlert: BusAlertBO) = sendEvent(
        TransportInfoAlterationsEffect.BusAlert(busAlert),
    )

    private fun sendLineDetailEffect(line: LineDetailVO) = sendEvent(
        TransportInfoAlterationsEffect.LineDetail(line)
    )

    private fun sendStopDetailEffect(stop: StopDetailVO) = sendEvent(
        TransportInfoAlterationsEffect.StopDetail(stop)
    )

}
