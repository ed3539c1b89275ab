/*
 * Produces the portal's TMBApiPortletInterface by passing a builder, a Gson and a Cache, in that
 * order, to ApiModule.providePortletApiInterface. Unlike the TMBApiInterface factories, it takes
 * no ready OkHttpClient and no Session, so the module method receives the raw builder and the
 * cache itself. All three providers are read again on each get(), and nothing is kept between
 * calls.
 */
package com.belsanex.tmbmobile.di.modules;

import com.belsanex.tmbmobile.api.TMBApiPortletInterface;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * The portal's Retrofit interface: a fresh builder over the shared cache, no session.
 */
public final class ApiModule_ProvidePortletApiInterfaceFactory implements Factory<TMBApiPortletInterface> {
  private final ApiModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Cache> cacheProvider;

  public ApiModule_ProvidePortletApiInterfaceFactory(ApiModule module, Provider<OkHttpClient.Builder> builderProvider, Provider<Gson> gsonProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.gsonProvider = gsonProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public TMBApiPortletInterface get() {
    // The argument order must match providePortletApiInterface(builder, gson, cache); a null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePortletApiInterface(builderProvider.get(), gsonProvider.get(), cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TMBApiPortletInterface> create(ApiModule module, Provider<OkHttpClient.Builder> builderProvider, Provider<Gson> gsonProvider, Provider<Cache> cacheProvider) {
    return new ApiModule_ProvidePortletApiInterfaceFactory(module, builderProvider, gsonProvider, cacheProvider);
  }

  /** Proxies {@link ApiModule#providePortletApiInterface(OkHttpClient.Builder, Gson, Cache)}. */
  public static TMBApiPortletInterface proxyProvidePortletApiInterface(ApiModule instance, OkHttpClient.Builder builder, Gson gson, Cache cache) {
    // The same call without providers, for callers already holding the three values.
    return instance.providePortletApiInterface(builder, gson, cache);
  }
}
