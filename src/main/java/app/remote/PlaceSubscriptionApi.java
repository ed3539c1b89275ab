/*
 * Declares suspending calls that add, list and remove place subscriptions. Add and remove yield a
 * Unit payload, so they return no data beyond the ResultHandler itself. Removal goes by
 * subscription id, while addition takes the whole DTO.
 */
package app.remote;

import com.melnenex.domain.repositories.models.base.ResultHandler;
import com.melnenex.domain.repositories.models.subscriptions.jotmbe.JotmbePlaceSubscriptionDTO;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PlaceSubscriptionApi {
    Object addPlaceSubscription(JotmbePlaceSubscriptionDTO subscription, Continuation<? super ResultHandler<Unit>> continuation);

    Object getPlaceSubscriptions(Continuation<? super ResultHandler<List<JotmbePlaceSubscriptionDTO>>> continuation);

    Object removePlaceSubscription(String subscriptionId, Continuation<? super ResultHandler<Unit>> continuation);
}
