/*
 * Wraps a TMBWSApiInterface in TMBWSApi through ApiModule.provideTMBWS. Each get() takes the
 * interface from its provider and calls the module again, keeping nothing.
 */
package com.belsanex.tmbmobile.di.modules;

import com.belsanex.tmbmobile.api.TMBWSApi;
import com.belsanex.tmbmobile.api.TMBWSApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * TMBWSApi over the web-service interface.
 */
public final class ApiModule_ProvideTMBWSFactory implements Factory<TMBWSApi> {
  private final ApiModule module;

  private final Provider<TMBWSApiInterface> wsInterfaceProvider;

  public ApiModule_ProvideTMBWSFactory(ApiModule module, Provider<TMBWSApiInterface> wsInterfaceProvider) {
    this.module = module;
    this.wsInterfaceProvider = wsInterfaceProvider;
  }

  @Override
  public TMBWSApi get() {
    // A null TMBWSApi from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTMBWS(wsInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TMBWSApi> create(ApiModule module, Provider<TMBWSApiInterface> wsInterfaceProvider) {
    return new ApiModule_ProvideTMBWSFactory(module, wsInterfaceProvider);
  }

  /** Proxies {@link ApiModule#provideTMBWS(TMBWSApiInterface)}. */
  public static TMBWSApi proxyProvideTMBWS(ApiModule instance, TMBWSApiInterface wsInterface) {
    return instance.provideTMBWS(wsInterface);
  }
}
