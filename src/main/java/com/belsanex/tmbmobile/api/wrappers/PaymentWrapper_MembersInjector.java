/*
 * Dagger MembersInjector for PaymentWrapper that stores one Provider for TMBApi and one for
 * FirebaseRemoteConfig. injectMembers assigns a fresh get() from each provider to the matching
 * field. The static methods either build the injector or set one field from a value passed in.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.api.TMBApi;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PaymentWrapper_MembersInjector implements MembersInjector<PaymentWrapper> {
  private final javax.inject.Provider<TMBApi> mTmbApiProvider;
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public PaymentWrapper_MembersInjector(
      Provider<TMBApi> mTmbApiProvider, Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.mTmbApiProvider = mTmbApiProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public void injectMembers(PaymentWrapper instance) {
    instance.mTmbApi = mTmbApiProvider.get();
    // PaymentWrapper's limit getters use this field, so it must be set before they are called, or
    // they throw NullPointerException.
    instance.firebaseRemoteConfig = firebaseRemoteConfigProvider.get();
  }

  public static MembersInjector<PaymentWrapper> create(
      javax.inject.Provider<TMBApi> mTmbApiProvider,
      javax.inject.Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new PaymentWrapper_MembersInjector(mTmbApiProvider, firebaseRemoteConfigProvider);
  }

  public static void injectMTmbApi(PaymentWrapper instance, TMBApi mTmbApi) {
    instance.mTmbApi = mTmbApi;
  }

  public static void injectFirebaseRemoteConfig(PaymentWrapper instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
