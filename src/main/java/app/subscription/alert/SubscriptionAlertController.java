/*
 * Declares the operations and observable state for managing subscriptions. Callers use the void
 * methods to add, remove, rename, pin, activate or mute a subscription and to change its alert
 * intervals and limit. They read the outcomes through the MutableLiveData accessors: add, remove,
 * interval-update and error results, count, list, loading flag and notifications. Two static
 * helpers fill in an omitted trailing boolean and then delegate to the matching abstract method.
 */
package app.subscription.alert;

import androidx.lifecycle.MutableLiveData;

import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionAlertIntervalBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionElementTypeBO;

import java.util.List;

import ui.base.StateHolder;

public interface SubscriptionAlertController extends StateHolder {

    MutableLiveData<IJotmbeSubscriptionBO> observeAddResult();

    MutableLiveData observeCount();

    MutableLiveData observeSubscriptions();

    MutableLiveData<IJotmbeSubscriptionBO> observeError();

    MutableLiveData<IJotmbeSubscriptionBO> observeIntervalUpdate();

    MutableLiveData<Boolean> observeLoading();

    MutableLiveData observeNotification();

    MutableLiveData observeRemoveResult();

    void addSubscription(IJotmbeSubscriptionBO subscription, boolean pinSubscription, boolean showSuccessNotification);

    void applyElementFilter(List<IJotmbeSubscriptionBO> subscriptions, JotmbeSubscriptionElementTypeBO type);

    JotmbeSubscriptionAlertIntervalBO getAlertInterval(IJotmbeSubscriptionBO bo, int index);

    boolean isIntervalSupported(JotmbeSubscriptionAlertIntervalBO interval);

    void reloadSubscriptions();

    void removeSubscription(IJotmbeSubscriptionBO subscription, boolean showRemoveNotification, boolean removeAllAlerts);

    void setAlertIntervalAt(IJotmbeSubscriptionBO bo, JotmbeSubscriptionAlertIntervalBO interval, int index);

    void setAlertLimit(IJotmbeSubscriptionBO bo, int whichAlertLimit);

    void setNotificationsEnabled(IJotmbeSubscriptionBO subscription, boolean enabled);

    void setPinned(IJotmbeSubscriptionBO subscription, boolean isPinned);

    void setSubscriptionActive(IJotmbeSubscriptionBO subscription, boolean isActive);

    void setSubscriptionName(IJotmbeSubscriptionBO bo, String name, boolean removeNotificationSubscriptions);

    void updateAlertInterval(IJotmbeSubscriptionBO bo, JotmbeSubscriptionAlertIntervalBO interval);

    /**
     * Entry for a removeSubscription call that leaves out removeAllAlerts. Only bit 4 of defaults
     * is examined, and showRemoveNotification is passed through exactly as given.
     */
    static void removeSubscription$default(SubscriptionAlertController controller, IJotmbeSubscriptionBO subscription, boolean showRemoveNotification, boolean removeAllAlerts, int defaults, Object superMarker) {
        // A non-null superMarker is rejected with UnsupportedOperationException before anything is
        // delegated, so this helper serves only ordinary calls.
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: removeSubscription");
        }
        // Example: defaults = 4 with removeAllAlerts false delegates with true, while defaults = 0
        // or 2 keeps the caller's false.
        if ((defaults & 4) != 0) {
            removeAllAlerts = true;
        }
        controller.removeSubscription(subscription, showRemoveNotification, removeAllAlerts);
    }

    /**
     * This helper has the same shape as the remove helper, but here the defaulted flag is
     * showSuccessNotification, and pinSubscription is always taken from the caller.
     */
    static void addSubscription$default(SubscriptionAlertController controller, IJotmbeSubscriptionBO subscription, boolean pinSubscription, boolean showSuccessNotification, int defaults, Object superMarker) {
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addSubscription");
        }
        // defaults = 6 still replaces only showSuccessNotification with true, since 6 & 4 is
        // nonzero and no other bit is tested.
        if ((defaults & 4) != 0) {
            showSuccessNotification = true;
        }
        controller.addSubscription(subscription, pinSubscription, showSuccessNotification);
    }
}
