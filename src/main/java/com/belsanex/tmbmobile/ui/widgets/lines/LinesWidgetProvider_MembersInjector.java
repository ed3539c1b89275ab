/*
 * Puts an AppPreferences from one Provider into the userSession field of a LinesWidgetProvider.
 * injectMembers rejects a null target with a NullPointerException, then calls get() on each
 * injection. The static injectMPreferences also writes userSession, using a provider that the
 * caller supplies.
 */
package com.belsanex.tmbmobile.ui.widgets.lines;

import com.belsanex.tmbmobile.preferences.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinesWidgetProvider_MembersInjector implements MembersInjector<LinesWidgetProvider> {
  private final Provider<AppPreferences> mPreferencesProvider;

  public LinesWidgetProvider_MembersInjector(Provider<AppPreferences> mPreferencesProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<LinesWidgetProvider> create(
      Provider<AppPreferences> mPreferencesProvider) {
    return new LinesWidgetProvider_MembersInjector(mPreferencesProvider);
  }

  @Override
  public void injectMembers(LinesWidgetProvider instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider's get() runs once per injectMembers call, so each injection may receive a
    // different object.
    instance.userSession = mPreferencesProvider.get();
  }

  public static void injectMPreferences(LinesWidgetProvider instance,
      Provider<AppPreferences> mPreferencesProvider) {
    instance.userSession = mPreferencesProvider.get();
  }
}
