/*
 * Implements Dagger's MembersInjector for CreditCardsWrapper. It holds a single API-client
 * provider; injectMembers takes one value from it and assigns it to the mTmbApi field.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.api.TMBApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CreditCardsWrapper_MembersInjector implements MembersInjector<CreditCardsWrapper> {
  private final Provider<TMBApi> mTmbApiProvider;

  public CreditCardsWrapper_MembersInjector(Provider<TMBApi> mTmbApiProvider) {
    this.mTmbApiProvider = mTmbApiProvider;
  }

  /**
   * Factory that wraps the given provider so the injector can be built without calling the
   * constructor directly.
   */
  public static MembersInjector<CreditCardsWrapper> create(Provider<TMBApi> mTmbApiProvider) {
    return new CreditCardsWrapper_MembersInjector(mTmbApiProvider);
  }

  @Override
  public void injectMembers(CreditCardsWrapper instance) {
    injectMTmbApi(instance, mTmbApiProvider.get());
  }

  public static void injectMTmbApi(CreditCardsWrapper instance, TMBApi mTmbApi) {
    instance.mTmbApi = mTmbApi;
  }
}
