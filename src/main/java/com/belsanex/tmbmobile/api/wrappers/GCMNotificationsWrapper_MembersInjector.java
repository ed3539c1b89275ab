/*
 * Writes GCMNotificationsWrapper's two injected fields directly, which works because those fields
 * have package access and this class is in the same package. injectMembers asks each provider for
 * a value and hands it to a public static setter, which can also be called alone to set one field.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.api.TMBWSApi;
import com.belsanex.tmbmobile.preferences.Session;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Dagger members injector for GCMNotificationsWrapper: sets mSession and mTmbWsApi.
 */
public final class GCMNotificationsWrapper_MembersInjector implements MembersInjector<GCMNotificationsWrapper> {
    private final Provider<Session> mSessionProvider;
    private final Provider<TMBWSApi> mTmbWsApiProvider;

    public GCMNotificationsWrapper_MembersInjector(Provider<Session> mSessionProvider, Provider<TMBWSApi> mTmbWsApiProvider) {
        this.mSessionProvider = mSessionProvider;
        this.mTmbWsApiProvider = mTmbWsApiProvider;
    }

    public static MembersInjector<GCMNotificationsWrapper> create(Provider<Session> mSessionProvider, Provider<TMBWSApi> mTmbWsApiProvider) {
        return new GCMNotificationsWrapper_MembersInjector(mSessionProvider, mTmbWsApiProvider);
    }

    @Override
    public void injectMembers(GCMNotificationsWrapper instance) {
        // get() is called on every injectMembers call, so whether wrappers share a Session or
        // TMBWSApi depends on how each provider is bound.
        injectMSession(instance, mSessionProvider.get());
        injectMTmbWsApi(instance, mTmbWsApiProvider.get());
    }

    public static void injectMSession(GCMNotificationsWrapper instance, Session mSession) {
        instance.mSession = mSession;
    }

    public static void injectMTmbWsApi(GCMNotificationsWrapper instance, TMBWSApi mTmbWsApi) {
        instance.mTmbWsApi = mTmbWsApi;
    }
}
