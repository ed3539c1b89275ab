package app.remote;

import com.melnenex.domain.repositories.models.subscriptions.jotmbe.JotmbePlaceSubscriptionDTO;

import kotlin.coroutines.Continuation;

/**
 * Adding takes the full DTO, while removing takes only the subscription id.
 */
public interface PlaceSubscriptionApi {
    Object addPlaceSubscription(JotmbePlaceSubscriptionDTO subscription, Continuation continuation);

    Object getPlaceSubscriptions(Continuation continuation);

    Object removePlaceSubscription(String subscriptionId, Continuation continuation);
}
