package subscriptions

import androidx.lifecycle.MutableLiveData
import com.melnenex.domain.usecase.models.subscriptions.ISubscriptionBO
import com.melnenex.domain.usecase.models.subscriptions.SubscriptionTypeBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import ui.base.BaseViewModel

/**
 * The favourites real-time tab's subscriptions: a favourite removed asks the tab to reload its list
 * (refreshRequested, set back to null by the tab once read); selectedSubscription is the favourite
 * chosen, cleared by the tab.
 */
abstract class BaseSubscriptionViewModel : BaseViewModel() {

    abstract fun refreshRequested(): MutableLiveData<Boolean?>

    abstract fun selectedSubscription(): MutableLiveData<ISubscriptionBO?>

    /** showLoading: the loading dialog shows while the removal is saved. */
    abstract fun removeSubscription(subscription: ISubscriptionBO, showLoading: Boolean)
}

/** A stop's subscription saved (added or removed), with the kind of stop (null: neither a metro station nor a bus stop). */
class StopSubscriptionChange(val subscription: IJotmbeSubscriptionBO) {
    val subscriptionType: SubscriptionTypeBO?
        get() = when (subscription.getLineStop()?.transitNamespace) {
            TransitNamespaceTypeBO.metro -> SubscriptionTypeBO.METRO_STATION
            TransitNamespaceTypeBO.bus, TransitNamespaceTypeBO.amb, TransitNamespaceTypeBO.bad -> SubscriptionTypeBO.BUS_STOP
            else -> null
        }
}
