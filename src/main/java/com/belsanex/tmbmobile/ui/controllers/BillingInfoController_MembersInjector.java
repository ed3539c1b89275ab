/*
 * Dagger members injector for BillingInfoController: it keeps a Provider of AppPreferences and, on
 * every injection, asks that provider for a value and assigns it to the controller's dependency
 * field.
 */
package com.belsanex.tmbmobile.ui.controllers;

import com.belsanex.tmbmobile.preferences.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingInfoController_MembersInjector implements MembersInjector<BillingInfoController> {
  private final Provider<AppPreferences> mPreferencesProvider;

  public BillingInfoController_MembersInjector(Provider<AppPreferences> mPreferencesProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<BillingInfoController> create(
      Provider<AppPreferences> mPreferencesProvider) {
    return new BillingInfoController_MembersInjector(mPreferencesProvider);
  }

  @Override
  public void injectMembers(BillingInfoController instance) {
    // A null target fails with NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dependency = mPreferencesProvider.get();
  }

  public static void injectMPreferences(
      BillingInfoController instance, Provider<AppPreferences> mPreferencesProvider) {
    // Static form of the same assignment, with no null check on the instance.
    instance.dependency = mPreferencesProvider.get();
  }
}
