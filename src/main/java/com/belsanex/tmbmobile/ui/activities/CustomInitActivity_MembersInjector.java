/*
 * Sets googleAnalyticsHelper and mPreferences on a CustomInitActivity. The values come from two
 * providers kept since construction. injectMembers refuses a null instance and otherwise calls get
 * on each provider once per injection. The static helper sets only mPreferences.
 */
package com.belsanex.tmbmobile.ui.activities;

import com.belsanex.tmbmobile.preferences.AppPreferences;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomInitActivity_MembersInjector
    implements MembersInjector<CustomInitActivity> {
  private final Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider;

  /**
   * Read once on each injectMembers call, not when the injector is built.
   */
  private final Provider<AppPreferences> mPreferencesProvider;

  public CustomInitActivity_MembersInjector(
      Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider,
      Provider<AppPreferences> mPreferencesProvider) {
    this.googleAnalyticsHelperProvider = googleAnalyticsHelperProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<CustomInitActivity> create(
      Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider,
      Provider<AppPreferences> mPreferencesProvider) {
    return new CustomInitActivity_MembersInjector(googleAnalyticsHelperProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(CustomInitActivity instance) {
    // Fails before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.googleAnalyticsHelper = googleAnalyticsHelperProvider.get();
    instance.mPreferences = mPreferencesProvider.get();
  }

  /**
   * Uses the provider argument rather than the stored one. A null instance throws on the field
   * write.
   */
  public static void injectMPreferences(
      CustomInitActivity instance, Provider<AppPreferences> mPreferencesProvider) {
    instance.mPreferences = mPreferencesProvider.get();
  }
}
