/*
 * Sets the package-visible injected fields of a PlanWrapper from two providers. injectMembers
 * takes one Session and one TMBApi from their providers on each call and assigns them. The static
 * per-field methods let either field be set alone without building the injector.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.preferences.Session;

import com.belsanex.tmbmobile.api.TMBApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PlanWrapper_MembersInjector implements MembersInjector<PlanWrapper> {
  private final Provider<Session> mSessionProvider;

  private final Provider<TMBApi> mTmbApiProvider;

  public PlanWrapper_MembersInjector(
      Provider<Session> mSessionProvider, Provider<TMBApi> mTmbApiProvider) {
    this.mSessionProvider = mSessionProvider;
    this.mTmbApiProvider = mTmbApiProvider;
  }

  public static MembersInjector<PlanWrapper> create(
      Provider<Session> mSessionProvider, Provider<TMBApi> mTmbApiProvider) {
    return new PlanWrapper_MembersInjector(mSessionProvider, mTmbApiProvider);
  }

  @Override
  public void injectMembers(PlanWrapper instance) {
    // A fresh get() is made for every instance injected, so what is shared depends on each
    // provider's scope.
    injectMSession(instance, mSessionProvider.get());
    injectMTmbApi(instance, mTmbApiProvider.get());
  }

  public static void injectMSession(PlanWrapper instance, Session mSession) {
    instance.mSession = mSession;
  }

  public static void injectMTmbApi(PlanWrapper instance, TMBApi mTmbApi) {
    instance.mTmbApi = mTmbApi;
  }
}
