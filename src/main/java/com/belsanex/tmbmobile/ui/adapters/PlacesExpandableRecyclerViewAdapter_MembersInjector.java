/*
 * Injects two dependencies into a PlacesExpandableRecyclerViewAdapter: AppPreferences into
 * preferences and GoogleAnalyticsHelper into analytics. create and the constructor take the two
 * providers in that order. injectMembers sets both fields in a single call. The two static helpers
 * each set just one field, so a caller using them must call both to reach the same state.
 */
package com.belsanex.tmbmobile.ui.adapters;

import com.belsanex.tmbmobile.preferences.AppPreferences;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlacesExpandableRecyclerViewAdapter_MembersInjector implements
        MembersInjector<PlacesExpandableRecyclerViewAdapter> {
    private final Provider<AppPreferences> mPreferencesProvider;
    /**
     * Kept alongside the preferences provider; both are queried only when injection runs.
     */
    private final Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider;

    public PlacesExpandableRecyclerViewAdapter_MembersInjector(
            Provider<AppPreferences> mPreferencesProvider,
            Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider) {
        this.mPreferencesProvider = mPreferencesProvider;
        this.googleAnalyticsHelperProvider = googleAnalyticsHelperProvider;
    }

    public static MembersInjector<PlacesExpandableRecyclerViewAdapter> create(
            Provider<AppPreferences> mPreferencesProvider,
            Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider) {
        return new PlacesExpandableRecyclerViewAdapter_MembersInjector(mPreferencesProvider,
                googleAnalyticsHelperProvider);
    }

    @Override
    public void injectMembers(PlacesExpandableRecyclerViewAdapter instance) {
        if (instance == null) {
            // Because the null check comes first, neither provider is queried for a null target.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Preferences are assigned before analytics; if the first provider throws, analytics
            // is left unset.
            instance.preferences = this.mPreferencesProvider.get();
            instance.analytics = this.googleAnalyticsHelperProvider.get();
        }
    }

    public static void injectMPreferences(
            PlacesExpandableRecyclerViewAdapter instance,
            Provider<AppPreferences> mPreferencesProvider) {
        // This sets only preferences; analytics stays as it was unless injectGoogleAnalyticsHelper
        // is also called.
        instance.preferences = mPreferencesProvider.get();
    }

    public static void injectGoogleAnalyticsHelper(
            PlacesExpandableRecyclerViewAdapter instance,
            Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider) {
        // The counterpart of injectMPreferences, and it likewise leaves the other field untouched.
        instance.analytics = googleAnalyticsHelperProvider.get();
    }
}
