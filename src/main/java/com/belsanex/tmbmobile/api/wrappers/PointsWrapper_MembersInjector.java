/*
 * Sets the package-visible injected fields of a PointsWrapper from two providers. injectMembers
 * assigns the TMBApi first and the Session second, taking one fresh value from each provider on
 * every call. The static create method builds the injector, and the per-field static methods allow
 * either field to be set on its own.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.preferences.Session;

import com.belsanex.tmbmobile.api.TMBApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PointsWrapper_MembersInjector implements MembersInjector<PointsWrapper> {
  private final Provider<TMBApi> mTmbApiProvider;

  private final Provider<Session> mSessionProvider;

  public PointsWrapper_MembersInjector(
      Provider<TMBApi> mTmbApiProvider, Provider<Session> mSessionProvider) {
    this.mTmbApiProvider = mTmbApiProvider;
    this.mSessionProvider = mSessionProvider;
  }

  public static MembersInjector<PointsWrapper> create(
      Provider<TMBApi> mTmbApiProvider, Provider<Session> mSessionProvider) {
    return new PointsWrapper_MembersInjector(mTmbApiProvider, mSessionProvider);
  }

  @Override
  public void injectMembers(PointsWrapper instance) {
    // The TMBApi is injected before the Session here, but neither assignment depends on the other.
    injectMTmbApi(instance, mTmbApiProvider.get());
    injectMSession(instance, mSessionProvider.get());
  }

  public static void injectMTmbApi(PointsWrapper instance, TMBApi mTmbApi) {
    instance.mTmbApi = mTmbApi;
  }

  public static void injectMSession(PointsWrapper instance, Session mSession) {
    instance.mSession = mSession;
  }
}
