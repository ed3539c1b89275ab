package com.melnenex.datamodule.repositories.subscriptions;

import app.portlet.repository.JotmbeApiRepository;

import app.remote.EmptyApi;

import app.session2.SessionStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * No methods are overridden, so EmptyApi has no abstract members to satisfy. Both dependencies
 * must still be non-null at construction.
 */
public final class SubscriptionSessionDataSource implements EmptyApi {
    private final JotmbeApiRepository jotmbeApi;
    private final SessionStore sessionRepository;

    public SubscriptionSessionDataSource(JotmbeApiRepository jotmbeApi, SessionStore sessionRepository) {
        Intrinsics.checkNotNullParameter(jotmbeApi, "jotmbeApi");
        Intrinsics.checkNotNullParameter(sessionRepository, "sessionRepository");
        this.jotmbeApi = jotmbeApi;
        this.sessionRepository = sessionRepository;
    }
}
