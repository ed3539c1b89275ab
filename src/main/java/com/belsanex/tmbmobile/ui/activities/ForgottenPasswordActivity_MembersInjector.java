/*
 * Dagger member injector for ForgottenPasswordActivity. It holds a provider for the analytics
 * helper. Each injectMembers call takes a value from that provider and writes it into the
 * activity's googleAnalyticsHelper field, which onViewClicked later uses for event tracking.
 */
package com.belsanex.tmbmobile.ui.activities;

import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgottenPasswordActivity_MembersInjector implements MembersInjector<ForgottenPasswordActivity> {

    private final Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider;

    public ForgottenPasswordActivity_MembersInjector(
            Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider) {
        this.googleAnalyticsHelperProvider = googleAnalyticsHelperProvider;
    }

    public static MembersInjector<ForgottenPasswordActivity> create(
            Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider) {
        return new ForgottenPasswordActivity_MembersInjector(googleAnalyticsHelperProvider);
    }

    @Override
    public void injectMembers(ForgottenPasswordActivity instance) {
        // Fails fast with a clear message instead of a bare NullPointerException on the field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.googleAnalyticsHelper = googleAnalyticsHelperProvider.get();
    }
}
