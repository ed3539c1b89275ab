/*
 * Implements Dagger's MembersInjector for TransitSearchWrapper, assigning its package-visible
 * mTmbApi field from a Provider of TMBApi.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.api.TMBApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TransitSearchWrapper_MembersInjector implements MembersInjector<TransitSearchWrapper> {
  private final Provider<TMBApi> mTmbApiProvider;

  public TransitSearchWrapper_MembersInjector(Provider<TMBApi> mTmbApiProvider) {
    this.mTmbApiProvider = mTmbApiProvider;
  }

  public static MembersInjector<TransitSearchWrapper> create(Provider<TMBApi> mTmbApiProvider) {
    return new TransitSearchWrapper_MembersInjector(mTmbApiProvider);
  }

  @Override
  public void injectMembers(TransitSearchWrapper instance) {
    // Calls get() on the provider once per injectMembers call, so whether instances are shared is
    // up to the provider.
    injectMTmbApi(instance, mTmbApiProvider.get());
  }

  public static void injectMTmbApi(TransitSearchWrapper instance, TMBApi mTmbApi) {
    instance.mTmbApi = mTmbApi;
  }
}
