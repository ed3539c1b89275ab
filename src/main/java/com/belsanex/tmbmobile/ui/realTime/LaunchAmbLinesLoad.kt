/*
 * Starts getStopAlerts for the amb namespace and stopCode in a coroutine, returning its Deferred
 * for the caller to await.
 */
package com.belsanex.tmbmobile.ui.realTime

import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class LaunchAmbLinesLoad(private val viewModel: RealTimeViewModel, private val stopCode: String) {
    fun launch(scope: CoroutineScope): Deferred<*>? {
        // An empty stopCode starts nothing and yields null.
        if (stopCode.length <= 0) {
            return null
        }

        return scope.async(viewModel.scope) {
            viewModel.linesUseCase.getStopAlerts(TransitNamespaceTypeBO.amb.value, stopCode)
        }
    }
}
