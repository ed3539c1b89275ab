/*
 * Fills the analytics field of a CatalogProductRecyclerViewAdapter from a Provider of
 * GoogleAnalyticsHelper. create wraps a provider in an injector, and each injectMembers call reads
 * that provider once. The static injectGoogleAnalyticsHelper makes the same assignment for callers
 * that hold only a provider.
 */
package com.belsanex.tmbmobile.ui.adapters;

import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatalogProductRecyclerViewAdapter_MembersInjector implements
        MembersInjector<CatalogProductRecyclerViewAdapter> {
    private final Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider;

    public CatalogProductRecyclerViewAdapter_MembersInjector(
            Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider) {
        this.googleAnalyticsHelperProvider = googleAnalyticsHelperProvider;
    }

    public static MembersInjector<CatalogProductRecyclerViewAdapter> create(
            Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider) {
        return new CatalogProductRecyclerViewAdapter_MembersInjector(googleAnalyticsHelperProvider);
    }

    @Override
    public void injectMembers(CatalogProductRecyclerViewAdapter instance) {
        // A null target fails here with an explicit message, before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.analytics = this.googleAnalyticsHelperProvider.get();
        }
    }

    public static void injectGoogleAnalyticsHelper(
            CatalogProductRecyclerViewAdapter instance,
            Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider) {
        // There is no null check here; the right side is evaluated first, so the provider is
        // queried before a null instance throws on the field write.
        instance.analytics = googleAnalyticsHelperProvider.get();
    }
}
