/*
 * Only for a logged-in user, launches a background coroutine that fetches the event code from the
 * data source on the IO dispatcher and prints the response.
 */
package app.catalog2

import androidx.lifecycle.ViewModel
import app.auth.adapter.AuthService
import app.repository.DataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ViewModel.trackGisEvent(
    pointsProgramUseCase: DataSource,
    authUseCase: AuthService,
    eventCode: String
) {
    if (authUseCase.isLoggedIn()) {
        // Runs in GlobalScope with its own Job, so it is not cancelled when the ViewModel is
        // cleared.
        GlobalScope.launch(
            Job() + Dispatchers.Default
        ) {
            val response = withContext(Dispatchers.IO) {
               pointsProgramUseCase.fetch(eventCode)
            }
            println("registerGisEventDailyUse Response: $response")
        }
    }
}
