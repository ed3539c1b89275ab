/*
 * Supplies a PlacesRoutesRecyclerViewAdapter with its GoogleAnalyticsHelper after the adapter is
 * built. injectMembers takes one helper from the provider stored at construction and assigns it
 * straight to the adapter's field. The static method makes the same assignment from a provider the
 * caller passes in.
 */
package com.belsanex.tmbmobile.ui.adapters;

import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlacesRoutesRecyclerViewAdapter_MembersInjector implements MembersInjector<PlacesRoutesRecyclerViewAdapter> {
    private final Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider;

    public PlacesRoutesRecyclerViewAdapter_MembersInjector(Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider) {
        this.googleAnalyticsHelperProvider = googleAnalyticsHelperProvider;
    }

    public static MembersInjector<PlacesRoutesRecyclerViewAdapter> create(Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider) {
        return new PlacesRoutesRecyclerViewAdapter_MembersInjector(googleAnalyticsHelperProvider);
    }

    @Override
    public void injectMembers(PlacesRoutesRecyclerViewAdapter instance) {
        // A null target is rejected with a NullPointerException before the provider is asked for a
        // helper.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.googleAnalyticsHelper = googleAnalyticsHelperProvider.get();
        }
    }

    /**
     * Skips the null check done in injectMembers, and reads the provider given on each call rather
     * than the stored one.
     */
    public static void injectGoogleAnalyticsHelper(PlacesRoutesRecyclerViewAdapter instance, Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider) {
        instance.googleAnalyticsHelper = googleAnalyticsHelperProvider.get();
    }
}
