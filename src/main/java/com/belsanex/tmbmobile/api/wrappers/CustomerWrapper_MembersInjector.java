/*
 * Implements Dagger's MembersInjector for CustomerWrapper. It holds providers for the session and
 * the API client. injectMembers takes a value from each and assigns the session field first, then
 * the API field; both static inject methods can also be called on their own.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.preferences.Session;

import com.belsanex.tmbmobile.api.TMBApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CustomerWrapper_MembersInjector implements MembersInjector<CustomerWrapper> {
  private final Provider<Session> mSessionProvider;

  private final Provider<TMBApi> mTMBApiProvider;

  public CustomerWrapper_MembersInjector(
      Provider<Session> mSessionProvider, Provider<TMBApi> mTMBApiProvider) {
    this.mSessionProvider = mSessionProvider;
    this.mTMBApiProvider = mTMBApiProvider;
  }

  public static MembersInjector<CustomerWrapper> create(
      Provider<Session> mSessionProvider, Provider<TMBApi> mTMBApiProvider) {
    return new CustomerWrapper_MembersInjector(mSessionProvider, mTMBApiProvider);
  }

  /**
   * Each call asks both providers for a fresh value, so injecting twice may replace the fields
   * with other objects.
   */
  @Override
  public void injectMembers(CustomerWrapper instance) {
    injectMSession(instance, mSessionProvider.get());
    injectMTMBApi(instance, mTMBApiProvider.get());
  }

  public static void injectMSession(CustomerWrapper instance, Session mSession) {
    instance.mSession = mSession;
  }

  public static void injectMTMBApi(CustomerWrapper instance, TMBApi mTMBApi) {
    instance.mTMBApi = mTMBApi;
  }
}
