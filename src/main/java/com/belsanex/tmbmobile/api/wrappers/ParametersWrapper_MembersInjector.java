/*
 * Dagger MembersInjector that gives ParametersWrapper its TMBApi: injectMembers takes a value from
 * the stored Provider, and injectMTmbApi sets the field from a value supplied directly.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.api.TMBApi;

import dagger.MembersInjector;

public final class ParametersWrapper_MembersInjector implements MembersInjector<ParametersWrapper> {
  private final javax.inject.Provider<TMBApi> mTmbApiProvider;

  public ParametersWrapper_MembersInjector(javax.inject.Provider<TMBApi> mTmbApiProvider) {
    this.mTmbApiProvider = mTmbApiProvider;
  }

  @Override
  public void injectMembers(ParametersWrapper instance) {
    // Assigns the package-private field directly, which is why ParametersWrapper cannot declare it
    // private.
    instance.mTmbApi = mTmbApiProvider.get();
  }

  public static MembersInjector<ParametersWrapper> create(
      javax.inject.Provider<TMBApi> mTmbApiProvider) {
    return new ParametersWrapper_MembersInjector(mTmbApiProvider);
  }

  public static void injectMTmbApi(ParametersWrapper instance, TMBApi mTmbApi) {
    instance.mTmbApi = mTmbApi;
  }
}
