/*
 * Dagger MembersInjector that fills OrderWrapper's two @Inject fields. The constructor keeps a
 * Provider for each field, and injectMembers asks each one for a value and assigns it. create is a
 * static factory for the same object, and the static inject methods set a single field directly.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.preferences.Session;

import com.belsanex.tmbmobile.api.TMBApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OrderWrapper_MembersInjector implements MembersInjector<OrderWrapper> {
  private final javax.inject.Provider<TMBApi> mTmbApiProvider;
  private final Provider<Session> mSessionProvider;

  public OrderWrapper_MembersInjector(
      Provider<TMBApi> mTmbApiProvider, Provider<Session> mSessionProvider) {
    this.mTmbApiProvider = mTmbApiProvider;
    this.mSessionProvider = mSessionProvider;
  }

  @Override
  public void injectMembers(OrderWrapper instance) {
    // Each injectMembers call calls get() again on both providers; whether that yields a new or a
    // shared object depends on how the component binds the type.
    instance.mTmbApi = mTmbApiProvider.get();
    instance.mSession = mSessionProvider.get();
  }

  public static MembersInjector<OrderWrapper> create(
      javax.inject.Provider<TMBApi> mTmbApiProvider, javax.inject.Provider<Session> mSessionProvider) {
    return new OrderWrapper_MembersInjector(mTmbApiProvider, mSessionProvider);
  }

  public static void injectMTmbApi(OrderWrapper instance, TMBApi mTmbApi) {
    instance.mTmbApi = mTmbApi;
  }

  public static void injectMSession(OrderWrapper instance, Session mSession) {
    instance.mSession = mSession;
  }
}
