/*
 * Dagger member injector for MetroStationDetailActivity. Its two providers supply the analytics
 * helper and the app preferences, and injectMembers writes both into the activity's fields on
 * every call. The static injectMPreferences sets only mPreferences and leaves
 * googleAnalyticsHelper untouched.
 */
package com.belsanex.tmbmobile.ui.activities;

import com.belsanex.tmbmobile.preferences.AppPreferences;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MetroStationDetailActivity_MembersInjector implements MembersInjector<MetroStationDetailActivity> {

    private final Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider;
    private final Provider<AppPreferences> mPreferencesProvider;

    public MetroStationDetailActivity_MembersInjector(Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider, Provider<AppPreferences> mPreferencesProvider) {
        this.googleAnalyticsHelperProvider = googleAnalyticsHelperProvider;
        this.mPreferencesProvider = mPreferencesProvider;
    }

    public static MembersInjector<MetroStationDetailActivity> create(
            Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider, Provider<AppPreferences> mPreferencesProvider) {
        return new MetroStationDetailActivity_MembersInjector(googleAnalyticsHelperProvider, mPreferencesProvider);
    }

    @Override
    public void injectMembers(MetroStationDetailActivity instance) {
        // Fails fast with a descriptive message, so neither provider is asked for a value when the
        // instance is missing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are set in order, analytics helper first and then preferences, with one
        // provider get() for each.
        instance.googleAnalyticsHelper = googleAnalyticsHelperProvider.get();
        instance.mPreferences = mPreferencesProvider.get();
    }

    /**
     * This skips the null check done in injectMembers, so passing a null instance throws on the
     * field write.
     */
    public static void injectMPreferences(MetroStationDetailActivity instance, Provider<AppPreferences> mPreferencesProvider) {
        instance.mPreferences = mPreferencesProvider.get();
    }
}
