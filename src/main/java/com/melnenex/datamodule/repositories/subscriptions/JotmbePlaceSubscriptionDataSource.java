/*
 * Maps the place-subscription API onto the Jotmbe API client, one call per method. Add, list and
 * remove forward their arguments and continuation and return the client's result, which may be a
 * suspension marker.
 */
package com.melnenex.datamodule.repositories.subscriptions;

import app.portlet.repository.JotmbeApiRepository;

import app.remote.PlaceSubscriptionApi;

import com.melnenex.domain.repositories.models.subscriptions.jotmbe.JotmbePlaceSubscriptionDTO;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class JotmbePlaceSubscriptionDataSource implements PlaceSubscriptionApi {
    private final JotmbeApiRepository jotmbeApi;

    public JotmbePlaceSubscriptionDataSource(JotmbeApiRepository jotmbeApi) {
        Intrinsics.checkNotNullParameter(jotmbeApi, "jotmbeApi");
        this.jotmbeApi = jotmbeApi;
    }

    @Override
    public Object addPlaceSubscription(JotmbePlaceSubscriptionDTO request, Continuation continuation) {
        return this.jotmbeApi.addPlaceSubscription(request, continuation);
    }

    @Override
    public Object getPlaceSubscriptions(Continuation continuation) {
        // Listing calls getPlacesSubscription on the client. The id passed to removal is not
        // checked before forwarding.
        return this.jotmbeApi.getPlacesSubscription(continuation);
    }

    @Override
    public Object removePlaceSubscription(String id, Continuation continuation) {
        return this.jotmbeApi.removePlaceSubscription(id, continuation);
    }
}
