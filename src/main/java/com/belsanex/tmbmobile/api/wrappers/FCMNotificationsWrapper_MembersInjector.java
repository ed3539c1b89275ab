/*
 * Implements Dagger's MembersInjector for FCMNotificationsWrapper. It holds one API-client
 * provider; injectMembers takes a value from it and assigns it to the tmbApi field, which the
 * wrapper uses for token insert and delete calls.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.api.TMBApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FCMNotificationsWrapper_MembersInjector implements MembersInjector<FCMNotificationsWrapper> {
  private final Provider<TMBApi> tmbApiProvider;

  public FCMNotificationsWrapper_MembersInjector(Provider<TMBApi> tmbApiProvider) {
    this.tmbApiProvider = tmbApiProvider;
  }

  public static MembersInjector<FCMNotificationsWrapper> create(Provider<TMBApi> tmbApiProvider) {
    return new FCMNotificationsWrapper_MembersInjector(tmbApiProvider);
  }

  @Override
  public void injectMembers(FCMNotificationsWrapper instance) {
    injectTmbApi(instance, tmbApiProvider.get());
  }

  public static void injectTmbApi(FCMNotificationsWrapper instance, TMBApi tmbApi) {
    instance.tmbApi = tmbApi;
  }
}
