package subscriptions;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.subscriptions.SubscriptionRepository;

import com.melnenex.domain.usecase.models.AppResultHandler;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionContainerBO;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import transit.subscription.JotmbeSubscriptionUtils;

/**
 * Loads the user's subscriptions through the subscription repository and splits the line
 * subscriptions by whether their notifications are on. Shared by the activity's fragments.
 */
public class SubscriptionsViewModel extends ViewModel implements SubscriptionsViewModelBase {

    private final SubscriptionRepository subscriptionRepository;

    private final MutableLiveData<List<IJotmbeSubscriptionBO>> linesWithAlerts = new MutableLiveData<>();
    private final MutableLiveData<List<IJotmbeSubscriptionBO>> linesWithoutAlerts = new MutableLiveData<>();

    public SubscriptionsViewModel(SubscriptionRepository subscriptionRepository) {
        this.subscriptionRepository = subscriptionRepository;
    }

    @Override
    public MutableLiveData<List<IJotmbeSubscriptionBO>> getLinesWithAlerts() {
        return linesWithAlerts;
    }

    @Override
    public MutableLiveData<List<IJotmbeSubscriptionBO>> getLinesWithoutAlerts() {
        return linesWithoutAlerts;
    }

    /** Fetches the container again (no forced refresh); a failed load leaves both lists as they are. */
    @Override
    public void loadSubscriptions() {
        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return ViewModelKt.getViewModelScope(SubscriptionsViewModel.this).getCoroutineContext();
            }

            @Override
            public void resumeWith(Object result) {
                onLoaded(result);
            }
        };
        Object result = subscriptionRepository.getSubscriptionsContainer(null, false, completion);
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            onLoaded(result);
        }
    }

    private void onLoaded(Object result) {
        if (result instanceof AppResultHandler.Success) {
            JotmbeSubscriptionContainerBO container = (JotmbeSubscriptionContainerBO) ((AppResultHandler.Success) result).getData();
            linesWithAlerts.setValue(JotmbeSubscriptionUtils.getNotifiedLines(container));
            linesWithoutAlerts.setValue(JotmbeSubscriptionUtils.getNonNotifiedLines(container));
        }
    }
}
