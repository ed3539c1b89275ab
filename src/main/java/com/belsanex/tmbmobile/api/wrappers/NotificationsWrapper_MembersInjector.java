/*
 * Dagger members injector for NotificationsWrapper. injectMembers takes one value from each
 * provider and assigns it directly to the wrapper's package-visible fields, the Session first and
 * then the TMBApi.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.preferences.Session;

import com.belsanex.tmbmobile.api.TMBApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsWrapper_MembersInjector implements MembersInjector<NotificationsWrapper> {
  private final Provider<Session> mSessionProvider;

  private final Provider<TMBApi> mTMBApiProvider;

  public NotificationsWrapper_MembersInjector(Provider<Session> mSessionProvider,
      Provider<TMBApi> mTMBApiProvider) {
    this.mSessionProvider = mSessionProvider;
    this.mTMBApiProvider = mTMBApiProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers is called.
   */
  public static MembersInjector<NotificationsWrapper> create(Provider<Session> mSessionProvider,
      Provider<TMBApi> mTMBApiProvider) {
    return new NotificationsWrapper_MembersInjector(mSessionProvider, mTMBApiProvider);
  }

  @Override
  public void injectMembers(NotificationsWrapper instance) {
    injectMSession(instance, mSessionProvider.get());
    injectMTMBApi(instance, mTMBApiProvider.get());
  }

  /**
   * Static setter usable without an injector instance; it assigns the value exactly as given.
   */
  public static void injectMSession(NotificationsWrapper instance, Session mSession) {
    instance.mSession = mSession;
  }

  public static void injectMTMBApi(NotificationsWrapper instance, TMBApi mTMBApi) {
    instance.mTMBApi = mTMBApi;
  }
}
