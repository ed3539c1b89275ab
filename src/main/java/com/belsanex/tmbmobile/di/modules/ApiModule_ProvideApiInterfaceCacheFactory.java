/*
 * Feeds ApiModule.provideApiInterfaceCache with an OkHttpClient and a Gson taken from its two
 * providers, and returns the TMBApiInterface it builds. Nothing is kept between calls: every get()
 * reads both providers and calls the module method again, so whether callers share one instance
 * rests on how the component wraps this factory. create is how a component builds the factory, and
 * the proxy calls the module method directly with values already in hand.
 */
package com.belsanex.tmbmobile.di.modules;

import com.belsanex.tmbmobile.api.TMBApiInterface;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The TMBApiInterface over the cache client.
 */
public final class ApiModule_ProvideApiInterfaceCacheFactory implements Factory<TMBApiInterface> {
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideApiInterfaceCacheFactory(ApiModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TMBApiInterface get() {
    // Providers are read in the module method's parameter order, client then Gson; a null result
    // throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideApiInterfaceCache(clientProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TMBApiInterface> create(ApiModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideApiInterfaceCacheFactory(module, clientProvider, gsonProvider);
  }

  /** Proxies {@link ApiModule#provideApiInterfaceCache(OkHttpClient, Gson)}. */
  public static TMBApiInterface proxyProvideApiInterfaceCache(ApiModule instance, OkHttpClient client, Gson gson) {
    return instance.provideApiInterfaceCache(client, gson);
  }
}
