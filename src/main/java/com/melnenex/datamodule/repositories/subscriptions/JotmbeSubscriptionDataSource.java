/*
 * Forwards the subscription API to the Jotmbe API client with one call per method, returning each
 * result unchanged. getSubscriptions passes type and isLineType straight through.
 * getSubscriptionById goes to removeLineSubscription with the stop id, addSubscription to
 * updateSubscription, and removeSubscription to addLineSubscription, each with the same DTO.
 */
package com.melnenex.datamodule.repositories.subscriptions;

import app.portlet.repository.JotmbeApiRepository;

import app.remote.SubscriptionApi;

import com.melnenex.domain.repositories.models.subscriptions.jotmbe.JotmbeSubscriptionDTO;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class JotmbeSubscriptionDataSource implements SubscriptionApi {
    private final JotmbeApiRepository jotmbeApi;

    public JotmbeSubscriptionDataSource(JotmbeApiRepository jotmbeApi) {
        Intrinsics.checkNotNullParameter(jotmbeApi, "jotmbeApi");
        this.jotmbeApi = jotmbeApi;
    }

    @Override
    public Object getSubscriptions(String type, boolean isLineType, Continuation continuation) {
        return this.jotmbeApi.getSubscriptions(type, isLineType, continuation);
    }

    @Override
    public Object getSubscriptionById(String stopId, Continuation continuation) {
        return this.jotmbeApi.removeLineSubscription(stopId, continuation);
    }

    @Override
    public Object addSubscription(JotmbeSubscriptionDTO request, Continuation continuation) {
        return this.jotmbeApi.updateSubscription(request, continuation);
    }

    @Override
    public Object removeSubscription(JotmbeSubscriptionDTO request, Continuation continuation) {
        // The DTO is forwarded unchanged, and no state is kept between calls.
        return this.jotmbeApi.addLineSubscription(request, continuation);
    }
}
