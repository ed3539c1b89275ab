/*
 * Assembles a TMBApi via ApiModule.provideTMBApi from four interfaces: three TMBApiInterface
 * values and one TMBApiPortletInterface. The three TMBApiInterface providers share one type, so
 * the compiler cannot catch them being swapped; which is main, cache or user cache follows only
 * from their position in create and the constructor. Every get() reads all four providers and
 * calls the module again.
 */
package com.belsanex.tmbmobile.di.modules;

import com.belsanex.tmbmobile.api.TMBApi;
import com.belsanex.tmbmobile.api.TMBApiInterface;
import com.belsanex.tmbmobile.api.TMBApiPortletInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * TMBApi over the main, cache, user-cache and portal interfaces.
 */
public final class ApiModule_ProvideTMBApiFactory implements Factory<TMBApi> {
  private final ApiModule module;

  private final Provider<TMBApiInterface> apiProvider;

  private final Provider<TMBApiInterface> apiCacheProvider;

  private final Provider<TMBApiInterface> apiUserCacheProvider;

  private final Provider<TMBApiPortletInterface> portletProvider;

  public ApiModule_ProvideTMBApiFactory(ApiModule module, Provider<TMBApiInterface> apiProvider, Provider<TMBApiInterface> apiCacheProvider, Provider<TMBApiInterface> apiUserCacheProvider, Provider<TMBApiPortletInterface> portletProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.apiCacheProvider = apiCacheProvider;
    this.apiUserCacheProvider = apiUserCacheProvider;
    this.portletProvider = portletProvider;
  }

  @Override
  public TMBApi get() {
    // The order is api, apiCache, apiUserCache, portlet, matching provideTMBApi's parameters; a
    // different order would still compile and pass a different interface in that slot. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTMBApi(apiProvider.get(), apiCacheProvider.get(), apiUserCacheProvider.get(), portletProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Positions two to four must be the main, cache and user-cache interface providers in that
   * order, since all three have the same type.
   */
  public static Factory<TMBApi> create(ApiModule module, Provider<TMBApiInterface> apiProvider, Provider<TMBApiInterface> apiCacheProvider, Provider<TMBApiInterface> apiUserCacheProvider, Provider<TMBApiPortletInterface> portletProvider) {
    return new ApiModule_ProvideTMBApiFactory(module, apiProvider, apiCacheProvider, apiUserCacheProvider, portletProvider);
  }

  /** Proxies {@link ApiModule#provideTMBApi(TMBApiInterface, TMBApiInterface, TMBApiInterface, TMBApiPortletInterface)}. */
  public static TMBApi proxyProvideTMBApi(ApiModule instance, TMBApiInterface api, TMBApiInterface apiCache, TMBApiInterface apiUserCache, TMBApiPortletInterface portlet) {
    return instance.provideTMBApi(api, apiCache, apiUserCache, portlet);
  }
}
