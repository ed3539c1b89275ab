/*
 * Gives a BaseRegisterActivity its analytics helper and app preferences through Dagger. Each
 * Provider is held from construction. injectMembers asks each one for a value and writes it
 * straight into the activity's fields. Those fields must therefore be reachable from this package,
 * and injection has to run before the activity reads them.
 */
package com.belsanex.tmbmobile.ui.activities;

import com.belsanex.tmbmobile.preferences.AppPreferences;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRegisterActivity_MembersInjector implements MembersInjector<BaseRegisterActivity> {
  private final Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider;

  private final Provider<AppPreferences> mPreferencesProvider;

  public BaseRegisterActivity_MembersInjector(Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider, Provider<AppPreferences> mPreferencesProvider) {
    this.googleAnalyticsHelperProvider = googleAnalyticsHelperProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<BaseRegisterActivity> create(Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider, Provider<AppPreferences> mPreferencesProvider) {
    return new BaseRegisterActivity_MembersInjector(googleAnalyticsHelperProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(BaseRegisterActivity instance) {
    // A null activity fails fast with a NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called anew on every injection, so whether two activities share one helper depends
    // on how the provider is scoped, not on this class.
    instance.googleAnalyticsHelper = googleAnalyticsHelperProvider.get();
    instance.mPreferences = mPreferencesProvider.get();
  }

  /**
   * Static path that sets only mPreferences and leaves the analytics helper untouched.
   */
  public static void injectMPreferences(BaseRegisterActivity instance,
      Provider<AppPreferences> mPreferencesProvider) {
    instance.mPreferences = mPreferencesProvider.get();
  }
}
