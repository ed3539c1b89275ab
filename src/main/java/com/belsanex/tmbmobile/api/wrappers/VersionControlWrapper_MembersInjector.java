/*
 * Implements Dagger's MembersInjector for VersionControlWrapper, assigning its package-visible
 * nTmbWsApi field from a Provider of TMBWSApi.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.api.TMBWSApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VersionControlWrapper_MembersInjector implements MembersInjector<VersionControlWrapper> {
  private final Provider<TMBWSApi> nTmbWsApiProvider;

  public VersionControlWrapper_MembersInjector(Provider<TMBWSApi> nTmbWsApiProvider) {
    this.nTmbWsApiProvider = nTmbWsApiProvider;
  }

  public static MembersInjector<VersionControlWrapper> create(Provider<TMBWSApi> nTmbWsApiProvider) {
    return new VersionControlWrapper_MembersInjector(nTmbWsApiProvider);
  }

  @Override
  public void injectMembers(VersionControlWrapper instance) {
    // Calls get() once per injection; the static injectNTmbWsApi can also set the field directly
    // without a provider.
    injectNTmbWsApi(instance, nTmbWsApiProvider.get());
  }

  public static void injectNTmbWsApi(VersionControlWrapper instance, TMBWSApi nTmbWsApi) {
    instance.nTmbWsApi = nTmbWsApi;
  }
}
