/*
 * Fills LoginActivity's two @Inject fields, AppPreferences and Session, from the Dagger providers
 * given at construction. injectMembers reads each provider once per call. The static helpers each
 * set a single field.
 */
package com.belsanex.tmbmobile.ui.activities;

import com.belsanex.tmbmobile.preferences.AppPreferences;
import com.belsanex.tmbmobile.preferences.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<AppPreferences> mPreferencesProvider;
  private final Provider<Session> mSessionProvider;

  public LoginActivity_MembersInjector(Provider<AppPreferences> mPreferencesProvider,
      Provider<Session> mSessionProvider) {
    // assert only runs when assertions are enabled, so otherwise a null provider would fail only
    // later, at get().
    assert mPreferencesProvider != null;
    this.mPreferencesProvider = mPreferencesProvider;
    assert mSessionProvider != null;
    this.mSessionProvider = mSessionProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<AppPreferences> mPreferencesProvider,
      Provider<Session> mSessionProvider) {
    return new LoginActivity_MembersInjector(mPreferencesProvider, mSessionProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The static inject helpers below have no such check on instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPreferences = mPreferencesProvider.get();
    instance.mSession = mSessionProvider.get();
  }

  public static void injectMPreferences(LoginActivity instance,
      Provider<AppPreferences> mPreferencesProvider) {
    instance.mPreferences = mPreferencesProvider.get();
  }

  public static void injectMSession(LoginActivity instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }
}
