package alertsettings;

import androidx.lifecycle.MutableLiveData;

import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO;

/**
 * The line alerts view model as the profile's lines screen sees it. Each result is posted once;
 * the screen passes null back after handling it.
 */
public interface LinesViewModelBase {

    MutableLiveData<IJotmbeSubscriptionBO> getUpdatedSubscription();

    MutableLiveData<Boolean> getSaveResult();

    MutableLiveData<IJotmbeSubscriptionBO> getDeletedSubscription();

    MutableLiveData<IJotmbeSubscriptionBO> getRemovedSubscription();

    void updateSubscription(IJotmbeSubscriptionBO subscription, boolean remove);
}
