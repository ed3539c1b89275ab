/*
 * Sets two fields of a ConfigurationStartScreenActivity from stored providers:
 * googleAnalyticsHelper and mPreferences, which is filled from the AppPreferences provider.
 * injectMembers rejects a null instance and then reads each provider once per call. The static
 * helper sets mPreferences on its own.
 */
package com.belsanex.tmbmobile.ui.activities;

import com.belsanex.tmbmobile.preferences.AppPreferences;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigurationStartScreenActivity_MembersInjector
    implements MembersInjector<ConfigurationStartScreenActivity> {
  private final Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider;

  /**
   * The AppPreferences provider feeds the field named mPreferences, not a field named after the
   * provider.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  public ConfigurationStartScreenActivity_MembersInjector(
      Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.googleAnalyticsHelperProvider = googleAnalyticsHelperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<ConfigurationStartScreenActivity> create(
      Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ConfigurationStartScreenActivity_MembersInjector(
        googleAnalyticsHelperProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(ConfigurationStartScreenActivity instance) {
    // Throws before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.googleAnalyticsHelper = googleAnalyticsHelperProvider.get();
    instance.mPreferences = appPreferencesProvider.get();
  }

  /**
   * Writes mPreferences from the provider argument, ignoring the stored ones. Without a null
   * check, a null instance throws on the assignment.
   */
  public static void injectAppPreferences(
      ConfigurationStartScreenActivity instance, Provider<AppPreferences> appPreferencesProvider) {
    instance.mPreferences = appPreferencesProvider.get();
  }
}
