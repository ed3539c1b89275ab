package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.preferences.Session;

import com.belsanex.tmbmobile.api.TMBApi;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the four injected fields of DalbevanLogWrapper. The wrapper's constructor reads gson and
 * firebaseRemoteConfig immediately after injection, so those must be set by the time this returns.
 */
public final class DalbevanLogWrapper_MembersInjector implements MembersInjector<DalbevanLogWrapper> {
  private final Provider<TMBApi> mTmbApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<Session> mSessionProvider;

  public DalbevanLogWrapper_MembersInjector(Provider<TMBApi> mTmbApiProvider,
      Provider<Gson> gsonProvider, Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<Session> mSessionProvider) {
    this.mTmbApiProvider = mTmbApiProvider;
    this.gsonProvider = gsonProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.mSessionProvider = mSessionProvider;
  }

  public static MembersInjector<DalbevanLogWrapper> create(Provider<TMBApi> mTmbApiProvider,
      Provider<Gson> gsonProvider, Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<Session> mSessionProvider) {
    return new DalbevanLogWrapper_MembersInjector(mTmbApiProvider, gsonProvider, firebaseRemoteConfigProvider, mSessionProvider);
  }

  @Override
  public void injectMembers(DalbevanLogWrapper instance) {
    // Each provider is called on every injection. If a provider throws, the fields after it stay
    // unset.
    injectMTmbApi(instance, mTmbApiProvider.get());
    injectGson(instance, gsonProvider.get());
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
    injectMSession(instance, mSessionProvider.get());
  }

  public static void injectMTmbApi(DalbevanLogWrapper instance, TMBApi mTmbApi) {
    instance.mTmbApi = mTmbApi;
  }

  public static void injectGson(DalbevanLogWrapper instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Assigns the field directly, so firebaseRemoteConfig in the wrapper must stay non-private and
   * in this package.
   */
  public static void injectFirebaseRemoteConfig(DalbevanLogWrapper instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  public static void injectMSession(DalbevanLogWrapper instance, Session mSession) {
    instance.mSession = mSession;
  }
}
