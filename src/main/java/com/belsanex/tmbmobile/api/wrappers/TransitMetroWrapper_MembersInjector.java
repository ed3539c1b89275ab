/*
 * Assigns the two API clients of a TransitMetroWrapper, either both at once through injectMembers
 * or one at a time through the static setters. On each injectMembers call, it asks each provider
 * for a fresh value.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.api.TMBApi;
import com.belsanex.tmbmobile.api.TMBWSApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TransitMetroWrapper_MembersInjector
    implements MembersInjector<TransitMetroWrapper> {
  private final Provider<TMBApi> mTmbApiProvider;
  private final Provider<TMBWSApi> mTmbWSApiProvider;

  public TransitMetroWrapper_MembersInjector(Provider<TMBApi> mTmbApiProvider, Provider<TMBWSApi> mTmbWSApiProvider) {  
    this.mTmbApiProvider = mTmbApiProvider;
    this.mTmbWSApiProvider = mTmbWSApiProvider;
  }

  public static MembersInjector<TransitMetroWrapper> create(Provider<TMBApi> mTmbApiProvider, Provider<TMBWSApi> mTmbWSApiProvider) {  
      return new TransitMetroWrapper_MembersInjector(mTmbApiProvider, mTmbWSApiProvider);
  }

  @Override
  public void injectMembers(TransitMetroWrapper instance) {  
    // Direct field writes, which require mTmbApi and mTmbWSApi to be visible within this package.
    instance.mTmbApi = mTmbApiProvider.get();
    instance.mTmbWSApi = mTmbWSApiProvider.get();
  }

  public static void injectMTmbApi(TransitMetroWrapper instance, TMBApi mTmbApi) {  
    instance.mTmbApi = mTmbApi;
  }

  public static void injectMTmbWSApi(TransitMetroWrapper instance, TMBWSApi mTmbWSApi) {  
    instance.mTmbWSApi = mTmbWSApi;
  }
}
