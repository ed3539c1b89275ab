/*
 * Dagger member injector that fills the widget provider's userSession field with an AppPreferences
 * taken fresh from a Provider on every injection. The instance method rejects a null target, while
 * the static helper does the same assignment without that check.
 */
package com.belsanex.tmbmobile.ui.widgets.want_to_go;

import com.belsanex.tmbmobile.preferences.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets userSession on an already created WantToGoWidgetProvider. Each injection calls get() on
 * the provider.
 */
public final class WantToGoWidgetProvider_MembersInjector implements MembersInjector<WantToGoWidgetProvider> {
  private final Provider<AppPreferences> mPreferencesProvider;

  public WantToGoWidgetProvider_MembersInjector(Provider<AppPreferences> mPreferencesProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
  }

  /**
   * Only stores the provider; nothing is fetched from it until injectMembers runs.
   */
  public static MembersInjector<WantToGoWidgetProvider> create(Provider<AppPreferences> mPreferencesProvider) {
    return new WantToGoWidgetProvider_MembersInjector(mPreferencesProvider);
  }

  @Override
  public void injectMembers(WantToGoWidgetProvider instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userSession = mPreferencesProvider.get();
  }

  public static void injectMPreferences(WantToGoWidgetProvider instance, Provider<AppPreferences> mPreferencesProvider) {
    instance.userSession = mPreferencesProvider.get();
  }
}
