package subscriptions;

import androidx.lifecycle.MutableLiveData;

import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO;

import java.util.List;

/**
 * The subscriptions view model as the profile's lines screen sees it: the line subscriptions split
 * into those with their alerts on and those without, and a reload of both.
 */
public interface SubscriptionsViewModelBase {

    MutableLiveData<List<IJotmbeSubscriptionBO>> getLinesWithAlerts();

    MutableLiveData<List<IJotmbeSubscriptionBO>> getLinesWithoutAlerts();

    void loadSubscriptions();
}
