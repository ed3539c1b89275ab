/*
 * Dagger member injector for MetroLinesActivity. It sets googleAnalyticsHelper and mPreferences
 * from two providers each time injectMembers runs. The static injectMPreferences sets only the
 * preferences field from a caller-supplied provider and leaves the analytics helper as it is.
 */
package com.belsanex.tmbmobile.ui.activities;

import com.belsanex.tmbmobile.preferences.AppPreferences;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MetroLinesActivity_MembersInjector implements MembersInjector<MetroLinesActivity> {

    private final Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider;
    private final Provider<AppPreferences> mPreferencesProvider;

    public MetroLinesActivity_MembersInjector(Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider, Provider<AppPreferences> mPreferencesProvider) {
        this.googleAnalyticsHelperProvider = googleAnalyticsHelperProvider;
        this.mPreferencesProvider = mPreferencesProvider;
    }

    public static MembersInjector<MetroLinesActivity> create
            (Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider, Provider<AppPreferences> mPreferencesProvider) {
        return new MetroLinesActivity_MembersInjector(googleAnalyticsHelperProvider, mPreferencesProvider);
    }

    @Override
    public void injectMembers(MetroLinesActivity instance) {
        // A null activity is rejected before any provider is queried, so neither field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks each provider again, so a new call may hand in different instances
        // unless the providers are scoped.
        instance.googleAnalyticsHelper = googleAnalyticsHelperProvider.get();
        instance.mPreferences = mPreferencesProvider.get();
    }

    /**
     * There is no null guard here. A null instance raises a bare NullPointerException on the
     * assignment.
     */
    public static void injectMPreferences(MetroLinesActivity instance, Provider<AppPreferences> mPreferencesProvider) {
        instance.mPreferences = mPreferencesProvider.get();
    }
}
