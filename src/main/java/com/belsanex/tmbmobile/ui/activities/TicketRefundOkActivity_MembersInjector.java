/*
 * Sets the analytics helper and app preferences of a TicketRefundOkActivity from two providers
 * supplied through create. injectMembers checks that the activity is not null and then assigns one
 * provider value to each field, analytics first. injectMPreferences is a narrower entry point that
 * writes only the preferences field and does not check the instance.
 */
package com.belsanex.tmbmobile.ui.activities;

import com.belsanex.tmbmobile.preferences.AppPreferences;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketRefundOkActivity_MembersInjector implements MembersInjector<TicketRefundOkActivity> {
  private final Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider;

  private final Provider<AppPreferences> mPreferencesProvider;

  public TicketRefundOkActivity_MembersInjector(
      Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider,
      Provider<AppPreferences> mPreferencesProvider) {
    this.googleAnalyticsHelperProvider = googleAnalyticsHelperProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<TicketRefundOkActivity> create(
      Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider,
      Provider<AppPreferences> mPreferencesProvider) {
    return new TicketRefundOkActivity_MembersInjector(
        googleAnalyticsHelperProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(TicketRefundOkActivity instance) {
    // A null activity throws before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.googleAnalyticsHelper = googleAnalyticsHelperProvider.get();
    // Preferences come from the provider at injection time, not when the injector is built.
    instance.mPreferences = mPreferencesProvider.get();
  }

  public static void injectMPreferences(TicketRefundOkActivity instance,
      Provider<AppPreferences> mPreferencesProvider) {
    instance.mPreferences = mPreferencesProvider.get();
  }
}
