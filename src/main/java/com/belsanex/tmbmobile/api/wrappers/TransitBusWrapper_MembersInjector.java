/*
 * Assigns the two API clients of a TransitBusWrapper, either together through injectMembers or one
 * at a time through the static setters. Each provider is asked for a value on every injectMembers
 * call, so whether instances are shared depends on the providers supplied.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.api.TMBApi;
import com.belsanex.tmbmobile.api.TMBWSApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TransitBusWrapper_MembersInjector
    implements MembersInjector<TransitBusWrapper> {
  private final Provider<TMBApi> mTmbApiProvider;
  private final Provider<TMBWSApi> mTmbWSApiProvider;

  public TransitBusWrapper_MembersInjector(Provider<TMBApi> mTmbApiProvider, Provider<TMBWSApi> mTmbWSApiProvider) {  
    this.mTmbApiProvider = mTmbApiProvider;
    this.mTmbWSApiProvider = mTmbWSApiProvider;
  }

  public static MembersInjector<TransitBusWrapper> create(Provider<TMBApi> mTmbApiProvider, Provider<TMBWSApi> mTmbWSApiProvider) {  
      return new TransitBusWrapper_MembersInjector(mTmbApiProvider, mTmbWSApiProvider);
  }

  @Override
  public void injectMembers(TransitBusWrapper instance) {  
    // Writes the fields directly, mTmbApi first and then mTmbWSApi, which requires them to be
    // visible in this package.
    instance.mTmbApi = mTmbApiProvider.get();
    instance.mTmbWSApi = mTmbWSApiProvider.get();
  }

  public static void injectMTmbApi(TransitBusWrapper instance, TMBApi mTmbApi) {  
    instance.mTmbApi = mTmbApi;
  }

  public static void injectMTmbWSApi(TransitBusWrapper instance, TMBWSApi mTmbWSApi) {  
    instance.mTmbWSApi = mTmbWSApi;
  }
}
