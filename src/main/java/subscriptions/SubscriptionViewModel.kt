package subscriptions

import analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.adapter.AuthService
import app.catalog2.updateLineSubscription
import app.subscriptions.SubscriptionRepository
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.subscriptions.ISubscriptionBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionContainerBO
import com.melnenex.domain.usecase.models.transportInfo.LineBO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.base.BaseViewModel
import ui.base.StateHolder
import app.catalog2.unsubscribeJotmbe
import app.catalog2.updateSubscription
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO

/**
 * A line's favourite (subscription) switched on or off from the middle generation's line and
 * real-time tabs, under the names each tab calls.
 */
interface ISubscriptionViewModel : StateHolder {

    /** showLoading: the loading dialog shows while the change is saved (a tap; not when a change is replayed after the login). */
    fun subscribeToLine(line: LineBO, showLoading: Boolean)

    fun unsubscribeFromLine(line: LineBO, showLoading: Boolean)

    /** The line whose subscription changed; the tab redraws its rows and sets it back to null. */
    fun subscriptionResult(): MutableLiveData<ISubscriptionBO>

    fun subscribeLine(line: LineBO, showLoading: Boolean) = subscribeToLine(line, showLoading)

    fun unsubscribeLine(line: LineBO, showLoading: Boolean) = unsubscribeFromLine(line, showLoading)

    fun getSubscriptionResult(): MutableLiveData<ISubscriptionBO> = subscriptionResult()

    fun addFavorite(line: LineBO, showLoading: Boolean) = subscribeToLine(line, showLoading)

    fun removeFavorite(line: LineBO, showLoading: Boolean) = unsubscribeFromLine(line, showLoading)

    fun subscriptionChanges(): MutableLiveData<ISubscriptionBO> = subscriptionResult()

    // The service status tabs' names (bus: subscribe/unsubscribe, metro: loadFutureAlterations
    // to subscribe and loadAlterations to unsubscribe; the changed line as subscriptionUpdated/subscriptionLiveData)
    fun subscribe(line: LineBO, showLoading: Boolean) = subscribeToLine(line, showLoading)

    fun unsubscribe(line: LineBO, showLoading: Boolean) = unsubscribeFromLine(line, showLoading)

    fun loadFutureAlterations(line: LineBO, showLoading: Boolean) = subscribeToLine(line, showLoading)

    fun loadAlterations(line: LineBO, showLoading: Boolean) = unsubscribeFromLine(line, showLoading)

    val subscriptionUpdated: MutableLiveData<ISubscriptionBO> get() = subscriptionResult()

    val subscriptionLiveData: MutableLiveData<ISubscriptionBO> get() = subscriptionResult()
}

typealias SubscriptionViewModelApi = ISubscriptionViewModel

typealias SubscriptionViewModelBase = ISubscriptionViewModel

/** The real-time screen's name for the same view model. */
typealias SubscriptionViewModelImpl = SubscriptionViewModel

/**
 * Saves the change through the subscriptions repository (updateLineSubscription: the line keeps its
 * new subscription). A saved change is posted as the result; one that failed (or a logged-out user)
 * sets the refreshing flag, which the tab shows as the error dialog.
 */
class SubscriptionViewModel(
    private val authUseCase: AuthService,
    private val subscriptionsUseCase: SubscriptionRepository,
    private val analyticsUseCase: AnalyticsTracker,
) : BaseSubscriptionViewModel(), ISubscriptionViewModel {

    private val result = MutableLiveData<ISubscriptionBO>()

    /** The user's subscriptions (lines and stops) once loadSubscriptions has them; the screen sets it back to null. */
    val subscriptions = MutableLiveData<JotmbeSubscriptionContainerBO?>()

    /** Fetches the user's subscriptions anew; a failed fetch sets the refreshing flag (the error dialog). */
    fun loadSubscriptions() {
        viewModelScope.launch {
            setSaving()
            val container = withContext(Dispatchers.IO) { subscriptionsUseCase.getSubscriptionsContainer(null, true) }
            clearSaving()
            if (container is AppResultHandler.Success) subscriptions.value = container.data else setRefreshing()
        }
    }

    override fun subscribeToLine(line: LineBO, showLoading: Boolean) = update(line, false, showLoading)

    override fun unsubscribeFromLine(line: LineBO, showLoading: Boolean) = update(line, true, showLoading)

    override fun subscriptionResult(): MutableLiveData<ISubscriptionBO> = result

    private fun update(line: LineBO, remove: Boolean, showLoading: Boolean) {
        viewModelScope.launch {
            if (showLoading) setSaving()
            val saved = updateLineSubscription(authUseCase, subscriptionsUseCase, analyticsUseCase, line, remove)
            if (showLoading) clearSaving()
            if (saved is AppResultHandler.SuccessEmpty && line is ISubscriptionBO) {
                result.value = line
            } else if (saved !is AppResultHandler.SuccessEmpty) {
                setRefreshing()
            }
        }
    }

    // The real-time tabs' stop subscriptions (metro and bus tabs) and favourites (favourites tab).

    private val refresh = MutableLiveData<Boolean?>()
    private val selected = MutableLiveData<ISubscriptionBO?>()

    /** The stop whose subscription was saved; the tab redraws its rows and sets it back to null. */
    val subscriptionFlow = MutableLiveData<StopSubscriptionChange?>()

    val subscriptionEvent: MutableLiveData<StopSubscriptionChange?> get() = subscriptionFlow

    fun addSubscription(subscription: IJotmbeSubscriptionBO, showLoading: Boolean) = updateStop(subscription, false, showLoading)

    fun removeSubscription(subscription: IJotmbeSubscriptionBO, showLoading: Boolean) = updateStop(subscription, true, showLoading)

    fun subscribe(subscription: IJotmbeSubscriptionBO, showLoading: Boolean) = addSubscription(subscription, showLoading)

    fun unsubscribe(subscription: IJotmbeSubscriptionBO, showLoading: Boolean) = removeSubscription(subscription, showLoading)

    override fun refreshRequested(): MutableLiveData<Boolean?> = refresh

    override fun selectedSubscription(): MutableLiveData<ISubscriptionBO?> = selected

    /** The favourite is deleted from the user's subscriptions; once deleted the list reloads. */
    override fun removeSubscription(subscription: ISubscriptionBO, showLoading: Boolean) {
        val saved = subscription.subscription ?: return
        viewModelScope.launch {
            if (showLoading) setSaving()
            val result = if (authUseCase.isLoggedIn()) unsubscribeJotmbe(authUseCase, subscriptionsUseCase, analyticsUseCase, saved) else null
            if (showLoading) clearSaving()
            if (result is AppResultHandler.Success<*>) {
                subscription.removeSubscription()
                refresh.value = true
            } else {
                setRefreshing()
            }
        }
    }

    /** The stop's subscription added or removed (the stop keeps it); a logged-out user gets the error dialog. */
    private fun updateStop(subscription: IJotmbeSubscriptionBO, remove: Boolean, showLoading: Boolean) {
        viewModelScope.launch {
            if (showLoading) setSaving()
            val saved = updateSubscription(authUseCase, subscriptionsUseCase, analyticsUseCase, subscription, remove)
            if (showLoading) clearSaving()
            if (saved is AppResultHandler.SuccessEmpty) subscriptionFlow.value = StopSubscriptionChange(subscription) else setRefreshing()
        }
    }
}
