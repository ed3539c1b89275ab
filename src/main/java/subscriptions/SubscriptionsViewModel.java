/*
 * Calls the repository's Kotlin suspend functions straight from Java by passing each one a
 * hand-built Continuation. When a call finishes without suspending, its return value is the result
 * and is handled at once. When it returns COROUTINE_SUSPENDED, the result comes later through
 * resumeWith. Either way only one handler runs, onLoaded or onUpdated, and it posts to the
 * LiveData the fragments observe. Loading fills the two line lists. Saving or deleting fills the
 * updated, deleted and alerts-changed fields, which the screens clear after reacting.
 */
package subscriptions;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import analytics.AnalyticsTracker;
import app.auth.adapter.AuthService;
import app.catalog2.SubscriptionActionsKtKt;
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

    /**
     * The one data source for both the load and the update paths.
     */
    private final SubscriptionRepository subscriptionRepository;

    /**
     * Both lists are set together from the same container in onLoaded, so they always describe one
     * load; before the first successful load their value is null.
     */
    private final MutableLiveData<List<IJotmbeSubscriptionBO>> linesWithAlerts = new MutableLiveData<>();
    private final MutableLiveData<List<IJotmbeSubscriptionBO>> linesWithoutAlerts = new MutableLiveData<>();

    /** Set only through the three-argument constructor; updateSubscription needs them. */
    private AuthService authService;
    private AnalyticsTracker analytics;

    private final MutableLiveData<IJotmbeSubscriptionBO> createdSubscription = new MutableLiveData<>();
    /**
     * Only ever set to true, and only after a save with remove false; the screens reset it
     * themselves.
     */
    private final MutableLiveData<Boolean> alertsStatusChanged = new MutableLiveData<>();
    private final MutableLiveData<IJotmbeSubscriptionBO> deletedSubscription = new MutableLiveData<>();
    private final MutableLiveData<IJotmbeSubscriptionBO> updatedSubscription = new MutableLiveData<>();

    public SubscriptionsViewModel(SubscriptionRepository subscriptionRepository) {
        this.subscriptionRepository = subscriptionRepository;
    }

    public SubscriptionsViewModel(SubscriptionRepository subscriptionRepository, AuthService authService, AnalyticsTracker analytics) {
        this(subscriptionRepository);
        this.authService = authService;
        this.analytics = analytics;
    }

    /** Nothing in this class posts here; the screens only clear it. */
    public MutableLiveData<IJotmbeSubscriptionBO> getCreatedSubscription() {
        return createdSubscription;
    }

    public MutableLiveData<Boolean> getAlertsStatusChanged() {
        return alertsStatusChanged;
    }

    public MutableLiveData<IJotmbeSubscriptionBO> getDeletedSubscription() {
        return deletedSubscription;
    }

    public MutableLiveData<IJotmbeSubscriptionBO> getUpdatedSubscription() {
        return updatedSubscription;
    }

    /**
     * remove false saves the subscription as it now stands (updatedSubscription, then
     * alertsStatusChanged true); remove true deletes it (deletedSubscription). A failure posts
     * nothing.
     */
    public void updateSubscription(IJotmbeSubscriptionBO subscription, boolean remove) {
        // The continuation borrows the view model scope's context, so the interceptor used when
        // the suspended call resumes is that scope's dispatcher.
        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return ViewModelKt.getViewModelScope(SubscriptionsViewModel.this).getCoroutineContext();
            }

            @Override
            public void resumeWith(Object result) {
                onUpdated(subscription, remove, result);
            }
        };
        Object result = SubscriptionActionsKtKt.updateSubscription(authService, subscriptionRepository, analytics, subscription, remove, completion);
        // Exactly one delivery happens: a value returned directly is handled here, and a suspended
        // call delivers through resumeWith instead, never both.
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            onUpdated(subscription, remove, result);
        }
    }

    private void onUpdated(IJotmbeSubscriptionBO subscription, boolean remove, Object result) {
        // A Success with data and the SuccessEmpty singleton both count as saved; SuccessEmpty is
        // compared by identity because it is a single object. Any other value, including a failure
        // handed to resumeWith, posts nothing.
        if (result instanceof AppResultHandler.Success || result == AppResultHandler.SuccessEmpty.INSTANCE) {
            if (remove) {
                deletedSubscription.setValue(subscription);
            } else {
                // Set before alertsStatusChanged, so an observer reacting to the flag can already
                // read the saved subscription.
                updatedSubscription.setValue(subscription);
                alertsStatusChanged.setValue(true);
            }
        }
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
        // The continuation is the last argument of the suspend call as Java sees it; the null and
        // false are the same two arguments the Kotlin callers pass.
        Object result = subscriptionRepository.getSubscriptionsContainer(null, false, completion);
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            onLoaded(result);
        }
    }

    private void onLoaded(Object result) {
        if (result instanceof AppResultHandler.Success) {
            // A Success here is taken to carry the whole container; both lists below are derived
            // from this one object.
            JotmbeSubscriptionContainerBO container = (JotmbeSubscriptionContainerBO) ((AppResultHandler.Success) result).getData();
            // Notified and non-notified lines are split by JotmbeSubscriptionUtils, so a line
            // moves between the lists only after a reload.
            linesWithAlerts.setValue(JotmbeSubscriptionUtils.getNotifiedLines(container));
            linesWithoutAlerts.setValue(JotmbeSubscriptionUtils.getNonNotifiedLines(container));
        }
    }
}
