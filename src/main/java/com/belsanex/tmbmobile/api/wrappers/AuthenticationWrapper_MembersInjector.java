/*
 * Fills the five injected fields of AuthenticationWrapper from providers: the session, the account
 * API, the context, the analytics helper and the app preferences. One provider is kept per field.
 * injectMembers asks each provider for a value and passes it to a static setter that writes the
 * package-visible field directly. The static setters can also be used alone, and create returns
 * the same injector as the constructor.
 */
package com.belsanex.tmbmobile.api.wrappers;

import android.content.Context;

import com.belsanex.tmbmobile.preferences.Session;

import com.belsanex.tmbmobile.api.TMBAuthApi;

import javax.inject.Provider;

import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;
import dagger.MembersInjector;
import com.belsanex.tmbmobile.preferences.AppPreferences;

public final class AuthenticationWrapper_MembersInjector implements MembersInjector<AuthenticationWrapper> {
    private final Provider<Session> mSessionProvider;

    private final Provider<TMBAuthApi> tmbAuthApiProvider;

    private final Provider<Context> contextProvider;

    private final Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider;

    private final Provider<AppPreferences> mPreferencesProvider;

    /**
     * All five provider types differ, so swapping two arguments here or in create fails to compile
     * instead of wiring the wrong field.
     */
    public AuthenticationWrapper_MembersInjector(Provider<Session> mSessionProvider,
                                                 Provider<TMBAuthApi> tmbAuthApiProvider, Provider<Context> contextProvider,
                                                 Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider,
                                                 Provider<AppPreferences> mPreferencesProvider) {
        this.mSessionProvider = mSessionProvider;
        this.tmbAuthApiProvider = tmbAuthApiProvider;
        this.contextProvider = contextProvider;
        this.googleAnalyticsHelperProvider = googleAnalyticsHelperProvider;
        this.mPreferencesProvider = mPreferencesProvider;
    }

    public static MembersInjector<AuthenticationWrapper> create(Provider<Session> mSessionProvider,
                                                                Provider<TMBAuthApi> tmbAuthApiProvider, Provider<Context> contextProvider,
                                                                Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider,
                                                                Provider<AppPreferences> mPreferencesProvider) {
        return new AuthenticationWrapper_MembersInjector(
						mSessionProvider, tmbAuthApiProvider, contextProvider, googleAnalyticsHelperProvider, mPreferencesProvider);
    }

    @Override
    public void injectMembers(AuthenticationWrapper instance) {
        // Every field gets a fresh get call on each injection. AuthenticationWrapper reads these
        // fields from its login, token and account methods, so all five must be set here.
        injectMSession(instance, mSessionProvider.get());
        injectTmbAuthApi(instance, tmbAuthApiProvider.get());
        injectContext(instance, contextProvider.get());
        injectGoogleAnalyticsHelper(instance, googleAnalyticsHelperProvider.get());
        injectMPreferences(instance, mPreferencesProvider.get());
    }

    /**
     * The static setters assign the field without any check, so a null from a provider is stored
     * as it is.
     */
    public static void injectMSession(AuthenticationWrapper instance, Session mSession) {
        instance.mSession = mSession;
    }

    public static void injectTmbAuthApi(AuthenticationWrapper instance, TMBAuthApi tmbAuthApi) {
        instance.tmbAuthApi = tmbAuthApi;
    }

    public static void injectContext(AuthenticationWrapper instance, Context context) {
        instance.context = context;
    }

    public static void injectGoogleAnalyticsHelper(AuthenticationWrapper instance, GoogleAnalyticsHelper googleAnalyticsHelper) {
        instance.googleAnalyticsHelper = googleAnalyticsHelper;
    }

    public static void injectMPreferences(AuthenticationWrapper instance, AppPreferences mPreferences) {
        instance.mPreferences = mPreferences;
    }
}
