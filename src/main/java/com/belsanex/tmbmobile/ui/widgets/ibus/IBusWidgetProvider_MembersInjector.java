/*
 * Puts an AppPreferences from one Provider into the session field of an IBusWidgetProvider.
 * injectMembers rejects a null target with a NullPointerException, then calls get() on each
 * injection. The static injectMPreferences also writes session, using a provider that the caller
 * supplies.
 */
package com.belsanex.tmbmobile.ui.widgets.ibus;

import com.belsanex.tmbmobile.preferences.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IBusWidgetProvider_MembersInjector implements MembersInjector<IBusWidgetProvider> {
  private final Provider<AppPreferences> mPreferencesProvider;

  public IBusWidgetProvider_MembersInjector(Provider<AppPreferences> mPreferencesProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<IBusWidgetProvider> create(
      Provider<AppPreferences> mPreferencesProvider) {
    return new IBusWidgetProvider_MembersInjector(mPreferencesProvider);
  }

  @Override
  public void injectMembers(IBusWidgetProvider instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider's get() runs once per injectMembers call, so each injection may receive a
    // different object.
    instance.session = mPreferencesProvider.get();
  }

  public static void injectMPreferences(IBusWidgetProvider instance,
      Provider<AppPreferences> mPreferencesProvider) {
    instance.session = mPreferencesProvider.get();
  }
}
