/*
 * Dagger member injector for MetroDetailActivity. It fills two fields, googleAnalyticsHelper and
 * mPreferences, taking a value from the matching provider on each injectMembers call. The static
 * injectPreferences sets only mPreferences from a given provider and leaves the analytics field
 * unchanged.
 */
package com.belsanex.tmbmobile.ui.activities;

import com.belsanex.tmbmobile.preferences.AppPreferences;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MetroDetailActivity_MembersInjector implements MembersInjector<MetroDetailActivity> {

    private final Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider;
    private final Provider<AppPreferences> preferencesProvider;

    public MetroDetailActivity_MembersInjector(
            Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider,
            Provider<AppPreferences> preferencesProvider) {
        this.googleAnalyticsHelperProvider = googleAnalyticsHelperProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static MembersInjector<MetroDetailActivity> create(
            Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider,
            Provider<AppPreferences> preferencesProvider) {
        return new MetroDetailActivity_MembersInjector(googleAnalyticsHelperProvider, preferencesProvider);
    }

    @Override
    public void injectMembers(MetroDetailActivity instance) {
        // A null activity is rejected up front with a clear message, before either field is
        // written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The analytics helper is written before the preferences. Each get() call may return a new
        // or a shared instance, depending on how the provider is scoped.
        instance.googleAnalyticsHelper = googleAnalyticsHelperProvider.get();
        instance.mPreferences = preferencesProvider.get();
    }

    /**
     * Unlike injectMembers, there is no null check here, so a null instance fails on the field
     * write itself.
     */
    public static void injectPreferences(MetroDetailActivity instance, Provider<AppPreferences> preferencesProvider) {
        instance.mPreferences = preferencesProvider.get();
    }
}
