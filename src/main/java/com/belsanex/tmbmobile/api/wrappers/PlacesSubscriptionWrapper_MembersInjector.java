/*
 * Dagger MembersInjector that fills PlacesSubscriptionWrapper's Session and TMBApi fields, taking
 * a value from each stored Provider in injectMembers. create builds the same injector, and the two
 * static inject methods set one field each from a value passed in.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.preferences.Session;

import com.belsanex.tmbmobile.api.TMBApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PlacesSubscriptionWrapper_MembersInjector implements MembersInjector<PlacesSubscriptionWrapper> {
  private final javax.inject.Provider<Session> mSessionProvider;

  private final Provider<TMBApi> mTmbApiProvider;

  /**
   * Takes the Session provider first and the TMBApi provider second, the reverse of OrderWrapper's
   * injector, so callers of this constructor and of create must pass them in this order.
   */
  public PlacesSubscriptionWrapper_MembersInjector(
      Provider<Session> mSessionProvider, Provider<TMBApi> mTmbApiProvider) {
    this.mSessionProvider = mSessionProvider;
    this.mTmbApiProvider = mTmbApiProvider;
  }

  @Override
  public void injectMembers(PlacesSubscriptionWrapper instance) {
    instance.mSession = mSessionProvider.get();
    instance.mTmbApi = mTmbApiProvider.get();
  }

  public static MembersInjector<PlacesSubscriptionWrapper> create(
      javax.inject.Provider<Session> mSessionProvider,
      javax.inject.Provider<TMBApi> mTmbApiProvider) {
    return new PlacesSubscriptionWrapper_MembersInjector(mSessionProvider, mTmbApiProvider);
  }

  public static void injectMSession(PlacesSubscriptionWrapper instance,
      Session mSession) {
    instance.mSession = mSession;
  }

  public static void injectMTmbApi(PlacesSubscriptionWrapper instance,
      TMBApi mTmbApi) {
    instance.mTmbApi = mTmbApi;
  }
}
