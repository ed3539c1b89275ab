package com.belsanex.tmbmobile.ui.caldatro.notifyProblem

import androidx.lifecycle.viewModelScope

import app.base.BaseViewModel
import app.caldatro.TransitApi

import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalSendReportBO
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalReportIssueBO
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalReportIssueBOKt

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CaldaTroNotifyProblemViewModel(
    private val caldatroUseCase: TransitApi
) : BaseViewModel<CaldaTroNotifyProblemState, CaldaTroNotifyProblemIntent, CaldaTroNotifyProblemEffect>(
    initialState = CaldaTroNotifyProblemState()
) {

    override fun handleIntent(intent: CaldaTroNotifyProblemIntent) {
        when (intent) {
            // Categories come from the server here, while the rental and issues come with
            // InitReport, so the two can arrive in any order.
            CaldaTroNotifyProblemIntent.Load -> {
                loadReportCategories()
            }

            is CaldaTroNotifyProblemIntent.InitReport -> updateState {
                // Only these three fields change, so categories already set by Load are kept
                // whichever intent arrives first.
                copy(
                    travel = intent.currentRental,
                    reportIssues = intent.reportIssues,
                    screenMode = intent.screenMode
                )
            }

            is CaldaTroNotifyProblemIntent.SendReport -> {
                sendReport(intent.report)
            }
        }
    }

    /**
     * Función para obtener las categorías de problemas
     * Se comprueba que la respuesta ha ido bien y que no devuelve un listado de problemas vacio
     * A mayores tambien se comprueba que hayan categorías marcadas como pre-seleccionadas
     * En caso de error o condicionales no ciertas se manda el efecto Dismiss para salir de la view
     */
    private fun loadReportCategories() {
        viewModelScope.launch {
            updateState { copy(isLoading = true) }
            val response = withContext(scope) { caldatroUseCase.getBusLines() }
            // Loading is cleared before the result is checked, so it stops on success and on every
            // failure path.
            updateState { copy(isLoading = false) }
            // Anything but Success, an empty problem list, or no preselected category closes the
            // screen through Dismiss.
            when (response) {
                is AppResultHandler.Success<*> ->
                    if ((response.data as CaldaTroRentalReportIssueBO).problems.isNotEmpty() &&
                        CaldaTroRentalReportIssueBOKt.thereArePreselected(response.data as CaldaTroRentalReportIssueBO)
                    ) {
                        updateState { copy(reportCategories = response.data as CaldaTroRentalReportIssueBO) }
                    } else {
                        sendEvent(CaldaTroNotifyProblemEffect.Dismiss)
                    }

                else -> sendEvent(CaldaTroNotifyProblemEffect.Dismiss)
            }
        }
    }

    /**
     * Función para mandar al back el listado de problemas
     * @param report modelo con el listado de problemas a mandar
     * Se comprueba que la respuesta ha ido bien y se manda el efecto NavigateBack
     * En caso contrario se manda el efecto ShowMessage
     */
    private fun sendReport(report: CaldaTroRentalSendReportBO) {
        viewModelScope.launch {
            updateState { copy(isLoading = true) }
            val response = withContext(scope) { caldatroUseCase.sendBikeRentalReport(report) }
            updateState { copy(isLoading = false) }
            // Only SuccessEmpty counts as sent; any other result, even Success with data, shows a
            // message and the screen stays.
            when (response) {
                is AppResultHandler.SuccessEmpty -> sendEvent(CaldaTroNotifyProblemEffect.NavigateBack)
                else -> sendEvent(CaldaTroNotifyProblemEffect.ShowMessage)
            }
        }
    }
}
