/*
 * Starts a coroutine in the given scope that fetches the STOP subscriptions container, but only
 * when the user is logged in.
 */
package com.belsanex.tmbmobile.ui.realTime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CheckAndStopSubscription(
    private val viewModel: RealTimeViewModel
) {
    suspend fun invoke(scope: CoroutineScope) : Job?{
        if(viewModel.authUseCase.isLoggedIn()) {
            return scope.launch {
                StopSubscriptionSuspend(viewModel).invoke()
            }
        }
        // Logged out: nothing is launched and the caller gets no Job.
        return null
    }
}
