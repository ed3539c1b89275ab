/*
 * Fills three fields of a ConfigurationActivity from stored providers: googleAnalyticsHelper,
 * mSession, and accessibilityChecker, which receives the value from the AppPreferences provider.
 * create and the constructor only keep the providers, and injectMembers reads each of them once
 * per call after rejecting a null instance. The static helpers set a single field each.
 */
package com.belsanex.tmbmobile.ui.activities;

import com.belsanex.tmbmobile.preferences.AppPreferences;
import com.belsanex.tmbmobile.preferences.Session;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigurationActivity_MembersInjector
    implements MembersInjector<ConfigurationActivity> {
  private final Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider;

  /**
   * The Session provider feeds the field mSession on the activity.
   */
  private final Provider<Session> mSessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public ConfigurationActivity_MembersInjector(
      Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider,
      Provider<Session> mSessionProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.googleAnalyticsHelperProvider = googleAnalyticsHelperProvider;
    this.mSessionProvider = mSessionProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<ConfigurationActivity> create(
      Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider,
      Provider<Session> mSessionProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ConfigurationActivity_MembersInjector(
        googleAnalyticsHelperProvider, mSessionProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(ConfigurationActivity instance) {
    // Throws before any provider is read, so a null activity never causes provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.googleAnalyticsHelper = googleAnalyticsHelperProvider.get();
    instance.mSession = mSessionProvider.get();
    // The AppPreferences value goes into the field named accessibilityChecker, so that field's
    // type must accept an AppPreferences.
    instance.accessibilityChecker = appPreferencesProvider.get();
  }

  /**
   * Sets only mSession. A null instance throws on the field write because this path has no
   * explicit check.
   */
  public static void injectMSession(
      ConfigurationActivity instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }

  /**
   * Despite its name, this helper writes accessibilityChecker. It uses the provider passed in, not
   * the stored one.
   */
  public static void injectAppPreferences(
      ConfigurationActivity instance, Provider<AppPreferences> appPreferencesProvider) {
    instance.accessibilityChecker = appPreferencesProvider.get();
  }
}
