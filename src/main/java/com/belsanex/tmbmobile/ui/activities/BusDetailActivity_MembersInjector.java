/*
 * Supplies a BusDetailActivity with its analytics helper and app preferences through Dagger. Both
 * Providers are fixed at construction. injectMembers requests one value from each and assigns them
 * directly to the activity's fields, so those fields must be filled before the activity uses them.
 */
package com.belsanex.tmbmobile.ui.activities;

import com.belsanex.tmbmobile.preferences.AppPreferences;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusDetailActivity_MembersInjector implements MembersInjector<BusDetailActivity> {
  private final Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider;

  /**
   * Although named preferencesProvider, it feeds the activity's mPreferences field.
   */
  private final Provider<AppPreferences> preferencesProvider;

  public BusDetailActivity_MembersInjector(Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider, Provider<AppPreferences> preferencesProvider) {
    this.googleAnalyticsHelperProvider = googleAnalyticsHelperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<BusDetailActivity> create(Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider, Provider<AppPreferences> preferencesProvider) {
    return new BusDetailActivity_MembersInjector(googleAnalyticsHelperProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(BusDetailActivity instance) {
    // A null activity fails with a NullPointerException before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.googleAnalyticsHelper = googleAnalyticsHelperProvider.get();
    instance.mPreferences = preferencesProvider.get();
  }

  /**
   * Static path that sets only mPreferences, leaving googleAnalyticsHelper as it is.
   */
  public static void injectPreferences(BusDetailActivity instance,
      Provider<AppPreferences> preferencesProvider) {
    instance.mPreferences = preferencesProvider.get();
  }
}
