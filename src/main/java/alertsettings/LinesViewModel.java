/*
 * Calls a Kotlin suspend function from Java by passing it a Continuation built by hand, then turns
 * the outcome into LiveData values that the screen observes. The outcome arrives in one of two
 * ways: at once as the call's return value, or later through resumeWith. Both paths end in
 * onUpdated, which picks which LiveData values to set.
 */
package alertsettings;

import analytics.AnalyticsTracker;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.auth.adapter.AuthService;
import app.catalog2.SubscriptionActionsKtKt;
import app.subscriptions.SubscriptionRepository;

import com.melnenex.domain.usecase.models.AppResultHandler;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Saves or removes one line or stop subscription through the shared subscription update
 * (app.catalog2) and posts the outcome for the profile's lines screen.
 */
public class LinesViewModel extends ViewModel implements LinesViewModelBase {

    private final AuthService authService;
    private final SubscriptionRepository subscriptionRepository;
    private final AnalyticsTracker analytics;

    private final MutableLiveData<IJotmbeSubscriptionBO> updatedSubscription = new MutableLiveData<>();
    private final MutableLiveData<Boolean> saveResult = new MutableLiveData<>();
    private final MutableLiveData<IJotmbeSubscriptionBO> deletedSubscription = new MutableLiveData<>();
    private final MutableLiveData<IJotmbeSubscriptionBO> removedSubscription = new MutableLiveData<>();

    public LinesViewModel(AuthService authService, SubscriptionRepository subscriptionRepository, AnalyticsTracker analytics) {
        this.authService = authService;
        this.subscriptionRepository = subscriptionRepository;
        this.analytics = analytics;
    }

    @Override
    public MutableLiveData<IJotmbeSubscriptionBO> getUpdatedSubscription() {
        return updatedSubscription;
    }

    @Override
    public MutableLiveData<Boolean> getSaveResult() {
        return saveResult;
    }

    @Override
    public MutableLiveData<IJotmbeSubscriptionBO> getDeletedSubscription() {
        return deletedSubscription;
    }

    /** Nothing in this class posts here; the screen only clears it. */
    @Override
    public MutableLiveData<IJotmbeSubscriptionBO> getRemovedSubscription() {
        return removedSubscription;
    }

    /**
     * remove false saves the subscription as it now stands (updatedSubscription, then saveResult
     * true); remove true deletes it (deletedSubscription). Any failure posts saveResult false.
     */
    @Override
    public void updateSubscription(IJotmbeSubscriptionBO subscription, boolean remove) {
        // The continuation reports the view model scope's context, so a suspended call resumes
        // under that scope's main dispatcher; this is why onUpdated can use setValue instead of
        // postValue.
        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return ViewModelKt.getViewModelScope(LinesViewModel.this).getCoroutineContext();
            }

            @Override
            public void resumeWith(Object result) {
                onUpdated(subscription, remove, result);
            }
        };
        Object result = SubscriptionActionsKtKt.updateSubscription(authService, subscriptionRepository, analytics, subscription, remove, completion);
        // COROUTINE_SUSPENDED means the call will finish later through resumeWith. Any other
        // return value is the finished result, and it must be handled here because resumeWith will
        // not be called for it.
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            onUpdated(subscription, remove, result);
        }
    }

    private void onUpdated(IJotmbeSubscriptionBO subscription, boolean remove, Object result) {
        // Success with any payload, or the SuccessEmpty singleton, counts as success. Anything
        // else, such as a failure delivered to resumeWith, falls through to saveResult false.
        if (result instanceof AppResultHandler.Success || result == AppResultHandler.SuccessEmpty.INSTANCE) {
            // A removal posts only the deleted subscription and leaves saveResult untouched; a
            // save posts the subscription and then true.
            if (remove) {
                deletedSubscription.setValue(subscription);
            } else {
                updatedSubscription.setValue(subscription);
                saveResult.setValue(true);
            }
        } else {
            saveResult.setValue(false);
        }
    }
}
