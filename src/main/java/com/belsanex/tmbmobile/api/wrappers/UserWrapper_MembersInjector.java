/*
 * Writes UserWrapper's three injected fields directly, which works because they have package
 * access and this class is in the same package. The constructor or create takes one provider per
 * field, and injectMembers then reads each provider and passes the value to that field's public
 * static setter.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.api.TMBWSApi;
import com.belsanex.tmbmobile.preferences.AppPreferences;
import com.belsanex.tmbmobile.preferences.Session;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Dagger members injector for UserWrapper: sets mSession, mPreferences and mTmbWsApi.
 */
public final class UserWrapper_MembersInjector implements MembersInjector<UserWrapper> {
    /**
     * Providers are stored instead of values, so values are fetched when injectMembers runs, not
     * when the injector is built.
     */
    private final Provider<Session> mSessionProvider;
    private final Provider<AppPreferences> mPreferencesProvider;
    private final Provider<TMBWSApi> mTmbWsApiProvider;

    public UserWrapper_MembersInjector(Provider<Session> mSessionProvider, Provider<AppPreferences> mPreferencesProvider, Provider<TMBWSApi> mTmbWsApiProvider) {
        this.mSessionProvider = mSessionProvider;
        this.mPreferencesProvider = mPreferencesProvider;
        this.mTmbWsApiProvider = mTmbWsApiProvider;
    }

    public static MembersInjector<UserWrapper> create(Provider<Session> mSessionProvider, Provider<AppPreferences> mPreferencesProvider, Provider<TMBWSApi> mTmbWsApiProvider) {
        return new UserWrapper_MembersInjector(mSessionProvider, mPreferencesProvider, mTmbWsApiProvider);
    }

    @Override
    public void injectMembers(UserWrapper instance) {
        // The fields are set in the order session, preferences, API; no setter reads another
        // field, so nothing depends on this order.
        injectMSession(instance, mSessionProvider.get());
        injectMPreferences(instance, mPreferencesProvider.get());
        injectMTmbWsApi(instance, mTmbWsApiProvider.get());
    }

    /**
     * Each setter assigns whatever it is given, null included, without checks.
     */
    public static void injectMSession(UserWrapper instance, Session mSession) {
        instance.mSession = mSession;
    }

    public static void injectMPreferences(UserWrapper instance, AppPreferences mPreferences) {
        instance.mPreferences = mPreferences;
    }

    public static void injectMTmbWsApi(UserWrapper instance, TMBWSApi mTmbWsApi) {
        instance.mTmbWsApi = mTmbWsApi;
    }
}
