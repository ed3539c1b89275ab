/*
 * Supplies a BusStopDetailActivity with its analytics helper and app preferences through Dagger.
 * The two Providers are set once in the constructor. Each injectMembers call pulls a new value
 * from both and assigns them directly to the activity's fields, so it must run before the activity
 * reads them.
 */
package com.belsanex.tmbmobile.ui.activities;

import com.belsanex.tmbmobile.preferences.AppPreferences;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusStopDetailActivity_MembersInjector implements MembersInjector<BusStopDetailActivity> {
  private final Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider;

  private final Provider<AppPreferences> mPreferencesProvider;

  public BusStopDetailActivity_MembersInjector(
      Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider,
      Provider<AppPreferences> mPreferencesProvider) {
    this.googleAnalyticsHelperProvider = googleAnalyticsHelperProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<BusStopDetailActivity> create(
      Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider,
      Provider<AppPreferences> mPreferencesProvider) {
    return new BusStopDetailActivity_MembersInjector(googleAnalyticsHelperProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(BusStopDetailActivity instance) {
    // A null activity fails fast with a NullPointerException, before either provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.googleAnalyticsHelper = googleAnalyticsHelperProvider.get();
    instance.mPreferences = mPreferencesProvider.get();
  }

  /**
   * Static path that updates only mPreferences; the analytics helper field is left untouched.
   */
  public static void injectMPreferences(BusStopDetailActivity instance,
      Provider<AppPreferences> mPreferencesProvider) {
    instance.mPreferences = mPreferencesProvider.get();
  }
}
