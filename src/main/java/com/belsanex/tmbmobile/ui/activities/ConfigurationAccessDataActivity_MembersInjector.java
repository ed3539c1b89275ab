/*
 * Copies dependencies from three providers into a ConfigurationAccessDataActivity. The constructor
 * and create only store the providers. injectMembers rejects a null activity and then calls get on
 * each provider once, setting googleAnalyticsHelper, session and appPreferences in that order. The
 * two static helpers each set one field from a provider they are given, without touching the
 * others.
 */
package com.belsanex.tmbmobile.ui.activities;

import com.belsanex.tmbmobile.preferences.AppPreferences;
import com.belsanex.tmbmobile.preferences.Session;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigurationAccessDataActivity_MembersInjector
    implements MembersInjector<ConfigurationAccessDataActivity> {
  /**
   * The providers stay unresolved until injectMembers runs. Each injection calls get again, so
   * every activity receives whatever its provider yields at that moment.
   */
  private final Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public ConfigurationAccessDataActivity_MembersInjector(
      Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider,
      Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.googleAnalyticsHelperProvider = googleAnalyticsHelperProvider;
    this.sessionProvider = sessionProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<ConfigurationAccessDataActivity> create(
      Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider,
      Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ConfigurationAccessDataActivity_MembersInjector(
        googleAnalyticsHelperProvider, sessionProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(ConfigurationAccessDataActivity instance) {
    // Fails fast, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.googleAnalyticsHelper = googleAnalyticsHelperProvider.get();
    instance.session = sessionProvider.get();
    instance.appPreferences = appPreferencesProvider.get();
  }

  /**
   * Sets only session. There is no null check here, so a null instance throws on the field write
   * itself.
   */
  public static void injectSession(
      ConfigurationAccessDataActivity instance, Provider<Session> sessionProvider) {
    instance.session = sessionProvider.get();
  }

  /**
   * Sets only appPreferences, from the provider passed in rather than the one stored in this
   * injector.
   */
  public static void injectAppPreferences(
      ConfigurationAccessDataActivity instance, Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }
}
