/*
 * Same login-gated launch as CheckAndStopSubscription, but the coroutine runs
 * StopSubscriptionInner and drops the container it fetches.
 */
package com.belsanex.tmbmobile.ui.realTime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CheckAndStopSubscriptionInner(
    private val viewModel: RealTimeViewModel
) {
    suspend fun invoke(scope: CoroutineScope) : Job?{
        if(viewModel.authUseCase.isLoggedIn()) {
            return scope.launch {
                StopSubscriptionInner(viewModel).invoke()
            }
        }
        // Null tells the caller the user was logged out.
        return null
    }
}
