/*
 * Copies a TMBApi and a Session into an InvoicesWrapper's mTmbApi and mSession fields.
 * injectMembers takes one value from each provider per call and passes it to the matching static
 * helper, which writes the field directly; either helper can be used alone to set a single field.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.preferences.Session;

import com.belsanex.tmbmobile.api.TMBApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class InvoicesWrapper_MembersInjector implements MembersInjector<InvoicesWrapper> {
  private final Provider<TMBApi> mTmbApiProvider;

  private final Provider<Session> mSessionProvider;

  public InvoicesWrapper_MembersInjector(Provider<TMBApi> mTmbApiProvider,
      Provider<Session> mSessionProvider) {
    this.mTmbApiProvider = mTmbApiProvider;
    this.mSessionProvider = mSessionProvider;
  }

  public static MembersInjector<InvoicesWrapper> create(Provider<TMBApi> mTmbApiProvider,
      Provider<Session> mSessionProvider) {
    return new InvoicesWrapper_MembersInjector(mTmbApiProvider, mSessionProvider);
  }

  @Override
  public void injectMembers(InvoicesWrapper instance) {
    // The TMBApi field is set before the Session field, and each provider is queried anew on every
    // call.
    injectMTmbApi(instance, mTmbApiProvider.get());
    injectMSession(instance, mSessionProvider.get());
  }

  public static void injectMTmbApi(InvoicesWrapper instance, TMBApi mTmbApi) {
    instance.mTmbApi = mTmbApi;
  }

  public static void injectMSession(InvoicesWrapper instance, Session mSession) {
    instance.mSession = mSession;
  }
}
