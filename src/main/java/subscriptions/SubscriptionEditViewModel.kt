/*
 * Handles the edit intent by saving a subscription. It flags the state while fetchSubscription
 * runs on the scope dispatcher, then clears the flag. On Success it writes the returned object
 * back into the caller's subscription and emits ScreenState.Secondary. Any other result emits
 * ScreenState.Primary. The state is only reduced and events are only sent from viewModelScope.
 */
package subscriptions

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.catalog2.fetchSubscription
import app.subscriptions.SubscriptionRepository
import com.belsanex.tmbmobile.ui.subscriptions.SubscriptionEditIntent
import com.belsanex.tmbmobile.ui.subscriptions.SubscriptionEditState
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionBO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.state.ScreenState

class SubscriptionEditViewModel(
    private val susbcriptionsUseCase: SubscriptionRepository
) : BaseViewModel<SubscriptionEditState, SubscriptionEditIntent, ScreenState>(
    initialState = SubscriptionEditState()
) {

    private fun saveJotmbeSubscription(subscription: IJotmbeSubscriptionBO) {
        viewModelScope.launch {
            // The state's first constructor value is set to true before the call and reset to
            // false afterward, whatever the result.
            reduceState { it.copy(true) }
            val result = withContext(scope) {
                fetchSubscription(susbcriptionsUseCase, subscription)
            }
            reduceState { it.copy(false) }
            when (result) {
                is AppResultHandler.Success -> {
                    // The cast throws ClassCastException if the success data is of any other type.
                    val response = result.data as JotmbeSubscriptionBO
                    // This mutates the subscription object passed in with the intent, so whoever
                    // holds that object sees the saved data.
                    subscription.jotmbeSubscription = response
                    sendEvent(ScreenState.Secondary.INSTANCE)
                }

                else -> sendEvent(ScreenState.Primary.INSTANCE)
            }
        }
    }

    override fun onIntent(intent: SubscriptionEditIntent) {
        when (intent) {
            is SubscriptionEditIntent.EditSubscription -> saveJotmbeSubscription(intent.subscription)
        }
    }
}
