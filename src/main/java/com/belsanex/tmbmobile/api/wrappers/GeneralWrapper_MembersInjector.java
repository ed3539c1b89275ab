/*
 * Copies a TMBApi and an AppPreferences into a GeneralWrapper's mTmbApi and mPreferences fields.
 * injectMembers asks each provider for one value on every call and hands it to the matching static
 * helper, which assigns the field directly; either helper can also be called alone to set just one
 * field.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.api.TMBApi;

import javax.inject.Provider;

import dagger.MembersInjector;
import com.belsanex.tmbmobile.preferences.AppPreferences;

public final class GeneralWrapper_MembersInjector implements MembersInjector<GeneralWrapper> {
  private final Provider<TMBApi> mTmbApiProvider;

  private final Provider<AppPreferences> mPreferencesProvider;

  public GeneralWrapper_MembersInjector(Provider<TMBApi> mTmbApiProvider,
      Provider<AppPreferences> mPreferencesProvider) {
    this.mTmbApiProvider = mTmbApiProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<GeneralWrapper> create(Provider<TMBApi> mTmbApiProvider,
      Provider<AppPreferences> mPreferencesProvider) {
    return new GeneralWrapper_MembersInjector(mTmbApiProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(GeneralWrapper instance) {
    // Each call fetches fresh values, so whether instances share the same objects depends on how
    // the providers are scoped.
    injectMTmbApi(instance, mTmbApiProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  public static void injectMTmbApi(GeneralWrapper instance, TMBApi mTmbApi) {
    instance.mTmbApi = mTmbApi;
  }

  public static void injectMPreferences(GeneralWrapper instance, AppPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
