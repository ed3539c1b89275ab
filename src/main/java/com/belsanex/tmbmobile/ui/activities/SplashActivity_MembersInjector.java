/*
 * Wires three dependencies into a SplashActivity: an analytics helper, app preferences and a
 * session, each from its own provider held since construction. injectMembers rejects a null
 * activity, then queries the providers in that order and assigns each result to the matching
 * field. The two static helpers each set a single field, preferences or session, and leave the
 * others as they were.
 */
package com.belsanex.tmbmobile.ui.activities;

import com.belsanex.tmbmobile.preferences.AppPreferences;
import com.belsanex.tmbmobile.preferences.Session;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider;

  private final Provider<AppPreferences> mPreferencesProvider;

  private final Provider<Session> mSessionProvider;

  public SplashActivity_MembersInjector(
      Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider,
      Provider<AppPreferences> mPreferencesProvider,
      Provider<Session> mSessionProvider) {
    this.googleAnalyticsHelperProvider = googleAnalyticsHelperProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mSessionProvider = mSessionProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider,
      Provider<AppPreferences> mPreferencesProvider,
      Provider<Session> mSessionProvider) {
    return new SplashActivity_MembersInjector(
        googleAnalyticsHelperProvider, mPreferencesProvider, mSessionProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Checked before any provider runs, so a null activity causes no provider calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.googleAnalyticsHelper = googleAnalyticsHelperProvider.get();
    instance.mPreferences = mPreferencesProvider.get();
    // The session is read last, after preferences.
    instance.mSession = mSessionProvider.get();
  }

  /**
   * Neither static helper checks for null; a null instance throws NullPointerException on the
   * field write.
   */
  public static void injectMPreferences(
      SplashActivity instance, Provider<AppPreferences> mPreferencesProvider) {
    instance.mPreferences = mPreferencesProvider.get();
  }

  /**
   * Lets a caller refresh the session field alone without touching the analytics helper or
   * preferences.
   */
  public static void injectMSession(SplashActivity instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }
}
