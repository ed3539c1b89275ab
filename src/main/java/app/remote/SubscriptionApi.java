/*
 * Declares suspending subscription calls for listing, fetching by id, adding and removing, plus a
 * static helper that fills in default arguments for getSubscriptions and then delegates to it.
 */
package app.remote;

import com.melnenex.domain.repositories.models.base.ResultHandler;
import com.melnenex.domain.repositories.models.subscriptions.jotmbe.JotmbeSubscriptionCodeResponse;
import com.melnenex.domain.repositories.models.subscriptions.jotmbe.JotmbeSubscriptionDTO;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SubscriptionApi {
    /** Calls {@link #getSubscriptions} with the defaults for the arguments flagged in {@code mask}. */
    static Object getSubscriptionsWithDefaults(SubscriptionApi subscriptionApi, String userId, boolean refresh, Continuation continuation, int mask, Object superCall) {
        // A non-null superCall asks for a super call with default arguments, and this helper
        // refuses it by throwing.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSubscriptions");
        }
        // Each mask bit swaps one argument for its default: bit 1 sets userId to null and bit 2
        // sets refresh to false. With mask 3 the call becomes getSubscriptions(null, false,
        // continuation), and with mask 0 both given values pass through unchanged.
        return subscriptionApi.getSubscriptions((mask & 1) != 0 ? null : userId, (mask & 2) != 0 ? false : refresh, continuation);
    }

    Object getSubscriptions(String userId, boolean refresh, Continuation<? super ResultHandler<List<JotmbeSubscriptionDTO>>> continuation);

    Object getSubscriptionById(String id, Continuation continuation);

    Object addSubscription(JotmbeSubscriptionDTO subscription, Continuation<? super ResultHandler<Unit>> continuation);

    /**
     * Removal takes the whole DTO and yields a JotmbeSubscriptionCodeResponse, while addition
     * yields only Unit.
     */
    Object removeSubscription(JotmbeSubscriptionDTO subscription, Continuation<? super ResultHandler<JotmbeSubscriptionCodeResponse>> continuation);
}
