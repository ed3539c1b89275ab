/*
 * Holds Dagger providers for StopsSubscriptionWrapper's session and API fields. When injectMembers
 * runs, it takes one value from each provider and assigns it through a static setter.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.preferences.Session;

import com.belsanex.tmbmobile.api.TMBApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class StopsSubscriptionWrapper_MembersInjector implements MembersInjector<StopsSubscriptionWrapper> {
  private final Provider<Session> mSessionProvider;

  private final Provider<TMBApi> mTmbApiProvider;

  public StopsSubscriptionWrapper_MembersInjector(Provider<Session> mSessionProvider,
      Provider<TMBApi> mTmbApiProvider) {
    this.mSessionProvider = mSessionProvider;
    this.mTmbApiProvider = mTmbApiProvider;
  }

  public static MembersInjector<StopsSubscriptionWrapper> create(
      Provider<Session> mSessionProvider, Provider<TMBApi> mTmbApiProvider) {
    return new StopsSubscriptionWrapper_MembersInjector(mSessionProvider, mTmbApiProvider);
  }

  @Override
  public void injectMembers(StopsSubscriptionWrapper instance) {
    // Both fields are set before injectMembers returns. The wrapper's endpoint methods read
    // mSession and mTmbApi without null checks.
    injectMSession(instance, mSessionProvider.get());
    injectMTmbApi(instance, mTmbApiProvider.get());
  }

  public static void injectMSession(StopsSubscriptionWrapper instance, Session mSession) {
    instance.mSession = mSession;
  }

  public static void injectMTmbApi(StopsSubscriptionWrapper instance, TMBApi mTmbApi) {
    instance.mTmbApi = mTmbApi;
  }
}
