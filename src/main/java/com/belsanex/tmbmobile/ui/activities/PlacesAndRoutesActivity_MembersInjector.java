/*
 * Assigns a PlacesAndRoutesActivity's analytics helper and app preferences from the providers that
 * create captures. injectMembers reads each provider once per call and writes the results directly
 * into the activity's fields. The static injectMPreferences repeats only the preferences
 * assignment and has no null check of its own, so with a null instance the field write throws
 * NullPointerException.
 */
package com.belsanex.tmbmobile.ui.activities;

import com.belsanex.tmbmobile.preferences.AppPreferences;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlacesAndRoutesActivity_MembersInjector
    implements MembersInjector<PlacesAndRoutesActivity> {
  private final Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider;

  private final Provider<AppPreferences> mPreferencesProvider;

  public PlacesAndRoutesActivity_MembersInjector(
      Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider,
      Provider<AppPreferences> mPreferencesProvider) {
    this.googleAnalyticsHelperProvider = googleAnalyticsHelperProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<PlacesAndRoutesActivity> create(
      Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider,
      Provider<AppPreferences> mPreferencesProvider) {
    return new PlacesAndRoutesActivity_MembersInjector(
        googleAnalyticsHelperProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(PlacesAndRoutesActivity instance) {
    // The explicit check gives a clear message before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.googleAnalyticsHelper = googleAnalyticsHelperProvider.get();
    // The analytics helper is set first and preferences second; neither depends on the other.
    instance.mPreferences = mPreferencesProvider.get();
  }

  public static void injectMPreferences(
      PlacesAndRoutesActivity instance, Provider<AppPreferences> mPreferencesProvider) {
    instance.mPreferences = mPreferencesProvider.get();
  }
}
