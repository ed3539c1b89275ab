/*
 * Supplies the googleAnalyticsHelper field of IBusStopTimesRecyclerViewAdapter from a Provider.
 * injectMembers checks the target for null and then assigns the value the provider returns. The
 * static injectGoogleAnalyticsHelper performs the same write with a provider passed in by the
 * caller. The adapter's popup menu actions call trackEvent on this field, so it must be set before
 * those actions run.
 */
package com.belsanex.tmbmobile.ui.adapters;

import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IBusStopTimesRecyclerViewAdapter_MembersInjector implements
        MembersInjector<IBusStopTimesRecyclerViewAdapter> {
    /**
     * Queried once per injection, not when the injector is constructed.
     */
    private final Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider;

    public IBusStopTimesRecyclerViewAdapter_MembersInjector(
            Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider) {
        this.googleAnalyticsHelperProvider = googleAnalyticsHelperProvider;
    }

    public static MembersInjector<IBusStopTimesRecyclerViewAdapter> create(
            Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider) {
        return new IBusStopTimesRecyclerViewAdapter_MembersInjector(googleAnalyticsHelperProvider);
    }

    @Override
    public void injectMembers(IBusStopTimesRecyclerViewAdapter instance) {
        // The explicit message makes a null target easy to tell apart from a failure inside the
        // provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.googleAnalyticsHelper = this.googleAnalyticsHelperProvider.get();
        }
    }

    public static void injectGoogleAnalyticsHelper(
            IBusStopTimesRecyclerViewAdapter instance,
            Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider) {
        // There is no null check: the provider is queried first, and a null instance then throws
        // on the field write.
        instance.googleAnalyticsHelper = googleAnalyticsHelperProvider.get();
    }
}
