/*
 * Dagger members injector for LinesSubscriptionWrapper. It holds one provider per injected field.
 * On injectMembers it takes a value from each provider and writes it straight into the instance's
 * package-visible fields, the Session first and then the TMBApi.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.preferences.Session;

import com.belsanex.tmbmobile.api.TMBApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinesSubscriptionWrapper_MembersInjector implements MembersInjector<LinesSubscriptionWrapper> {
  private final Provider<Session> mSessionProvider;

  private final Provider<TMBApi> mTmbApiProvider;

  public LinesSubscriptionWrapper_MembersInjector(Provider<Session> mSessionProvider,
      Provider<TMBApi> mTmbApiProvider) {
    this.mSessionProvider = mSessionProvider;
    this.mTmbApiProvider = mTmbApiProvider;
  }

  /**
   * Factory for generated code; it only wraps the two providers and resolves nothing until
   * injectMembers runs.
   */
  public static MembersInjector<LinesSubscriptionWrapper> create(
      Provider<Session> mSessionProvider, Provider<TMBApi> mTmbApiProvider) {
    return new LinesSubscriptionWrapper_MembersInjector(mSessionProvider, mTmbApiProvider);
  }

  @Override
  public void injectMembers(LinesSubscriptionWrapper instance) {
    injectMSession(instance, mSessionProvider.get());
    injectMTmbApi(instance, mTmbApiProvider.get());
  }

  /**
   * Static so generated code can set this one field without building an injector; the value is
   * assigned as given, with no null check.
   */
  public static void injectMSession(LinesSubscriptionWrapper instance, Session mSession) {
    instance.mSession = mSession;
  }

  public static void injectMTmbApi(LinesSubscriptionWrapper instance, TMBApi mTmbApi) {
    instance.mTmbApi = mTmbApi;
  }
}
