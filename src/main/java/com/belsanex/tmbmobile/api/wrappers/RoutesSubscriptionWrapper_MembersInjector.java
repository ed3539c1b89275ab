/*
 * Sets the package-visible injected fields of a RoutesSubscriptionWrapper from a Session provider
 * and a TMBApi provider. injectMembers assigns the Session first and then the TMBApi, taking one
 * value from each provider on every call. The static create method builds the injector, and the
 * static per-field methods allow a single field to be set directly without an injector.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.preferences.Session;

import com.belsanex.tmbmobile.api.TMBApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RoutesSubscriptionWrapper_MembersInjector
    implements MembersInjector<RoutesSubscriptionWrapper> {
  private final Provider<Session> mSessionProvider;

  private final Provider<TMBApi> mTmbApiProvider;

  public RoutesSubscriptionWrapper_MembersInjector(
      Provider<Session> mSessionProvider, Provider<TMBApi> mTmbApiProvider) {
    this.mSessionProvider = mSessionProvider;
    this.mTmbApiProvider = mTmbApiProvider;
  }

  public static MembersInjector<RoutesSubscriptionWrapper> create(
      Provider<Session> mSessionProvider, Provider<TMBApi> mTmbApiProvider) {
    return new RoutesSubscriptionWrapper_MembersInjector(mSessionProvider, mTmbApiProvider);
  }

  @Override
  public void injectMembers(RoutesSubscriptionWrapper instance) {
    // Each provider is queried once for this instance, so whether wrappers share a Session or
    // TMBApi depends on how those providers are scoped.
    injectMSession(instance, mSessionProvider.get());
    injectMTmbApi(instance, mTmbApiProvider.get());
  }

  public static void injectMSession(RoutesSubscriptionWrapper instance, Session mSession) {
    instance.mSession = mSession;
  }

  public static void injectMTmbApi(RoutesSubscriptionWrapper instance, TMBApi mTmbApi) {
    instance.mTmbApi = mTmbApi;
  }
}
