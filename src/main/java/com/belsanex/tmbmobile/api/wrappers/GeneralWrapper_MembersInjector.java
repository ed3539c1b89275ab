package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.api.TMBApi;

import javax.inject.Provider;

import ua.MembersInjector;
import b3.PreferencesManager;

/**
 * Fills GeneralWrapper's injected fields from the two providers. Each injectMembers call asks each
 * provider again, so the provider's scoping decides whether instances are shared.
 */
public final class GeneralWrapper_MembersInjector implements MembersInjector<GeneralWrapper> {
  private final Provider<TMBApi> mTmbApiProvider;

  private final Provider<PreferencesManager> mPreferencesProvider;

  public GeneralWrapper_MembersInjector(Provider<TMBApi> mTmbApiProvider,
      Provider<PreferencesManager> mPreferencesProvider) {
    this.mTmbApiProvider = mTmbApiProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<GeneralWrapper> create(Provider<TMBApi> mTmbApiProvider,
      Provider<PreferencesManager> mPreferencesProvider) {
    return new GeneralWrapper_MembersInjector(mTmbApiProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(GeneralWrapper instance) {
    // The API is assigned before the preferences. The static inject methods can also be called on
    // their own.
    injectMTmbApi(instance, mTmbApiProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  public static void injectMTmbApi(GeneralWrapper instance, TMBApi mTmbApi) {
    instance.mTmbApi = mTmbApi;
  }

  public static void injectMPreferences(GeneralWrapper instance, PreferencesManager mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
