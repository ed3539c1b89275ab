/*
 * Implements Dagger's MembersInjector for CatalogWrapper. It holds one provider for the API client
 * and one for the preferences. injectMembers takes a value from each provider and assigns it to
 * the matching package-private field. The static inject methods let each field be set on its own.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.api.TMBApi;

import javax.inject.Provider;

import dagger.MembersInjector;
import com.belsanex.tmbmobile.preferences.AppPreferences;

public final class CatalogWrapper_MembersInjector implements MembersInjector<CatalogWrapper> {
  private final Provider<TMBApi> mTmbApiProvider;

  private final Provider<AppPreferences> mPreferencesProvider;

  public CatalogWrapper_MembersInjector(
      Provider<TMBApi> mTmbApiProvider, Provider<AppPreferences> mPreferencesProvider) {
    this.mTmbApiProvider = mTmbApiProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<CatalogWrapper> create(
      Provider<TMBApi> mTmbApiProvider, Provider<AppPreferences> mPreferencesProvider) {
    return new CatalogWrapper_MembersInjector(mTmbApiProvider, mPreferencesProvider);
  }

  /**
   * Both providers are asked for a value on every call; whether they hand back the same object
   * each time depends on their bindings.
   */
  @Override
  public void injectMembers(CatalogWrapper instance) {
    injectMTmbApi(instance, mTmbApiProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  public static void injectMTmbApi(CatalogWrapper instance, TMBApi mTmbApi) {
    instance.mTmbApi = mTmbApi;
  }

  public static void injectMPreferences(
      CatalogWrapper instance, AppPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
