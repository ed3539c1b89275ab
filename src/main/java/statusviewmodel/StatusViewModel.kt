package statusviewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.subscriptions.SubscriptionRepository
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.subscriptions.ISubscriptionBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSuscriptionKt.hasSubscriptionAlertsEnabled
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSuscriptionKt.setAlertSubscriptionEnabledAndSetDefaultNotifications
import com.melnenex.domain.usecase.models.transportInfo.LineBO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.base.BaseViewModel
import ui.base.StateHolder

/** The alerts of a favourite line switched on or off from the service status favourites tab. */
interface StatusViewModel : StateHolder {

    fun onSubscriptionChanged(subscription: ISubscriptionBO, enabled: Boolean)

    /** A subscription whose alerts were switched on; the tab offers its notifications and sets it back to null. */
    fun createdSubscription(): MutableLiveData<ISubscriptionBO?>

    /** A subscription saved with its alerts switched; the tab redraws its row and sets it back to null. */
    fun updatedSubscription(): MutableLiveData<ISubscriptionBO?>
}

/**
 * Saves the switch as the Compose service status does (SetAlertSubscriptionEnabled): the line's
 * subscription gets its alerts on (with the default notifications) or off, and is stored through the
 * subscriptions repository. A line without a subscription, or a failed save, sets the refreshing
 * flag (the error dialog).
 */
class StatusViewModelImpl(
    private val subscriptionsUseCase: SubscriptionRepository,
) : BaseViewModel(), StatusViewModel {

    private val created = MutableLiveData<ISubscriptionBO?>()
    private val updated = MutableLiveData<ISubscriptionBO?>()

    override fun createdSubscription(): MutableLiveData<ISubscriptionBO?> = created

    override fun updatedSubscription(): MutableLiveData<ISubscriptionBO?> = updated

    override fun onSubscriptionChanged(subscription: ISubscriptionBO, enabled: Boolean) {
        val jotmbeSubscription = (subscription as? LineBO)?.jotmbeSubscription
        if (jotmbeSubscription == null) {
            setRefreshing()
            return
        }
        viewModelScope.launch {
            setSaving()
            setAlertSubscriptionEnabledAndSetDefaultNotifications(jotmbeSubscription, enabled)
            val saved = withContext(Dispatchers.IO) { subscriptionsUseCase.addSubscription(jotmbeSubscription) }
            clearSaving()
            if (saved is AppResultHandler.Success) {
                if (hasSubscriptionAlertsEnabled(jotmbeSubscription)) created.value = subscription
                updated.value = subscription
            } else {
                setRefreshing()
            }
        }
    }
}
