/*
 * Builds the cache-backed OkHttpClient by passing a builder, a Cache and the Session, in that
 * order, to ApiModule.provideOkHttpClientCache. All three providers are read on every get(), so
 * each call starts from whatever builder the builder provider yields at that moment. The Cache
 * type is the same as the one the user-cache client factory takes, so which cache arrives rests
 * wholly on the provider passed to create. Swapping the two would still compile.
 */
package com.belsanex.tmbmobile.di.modules;

import com.belsanex.tmbmobile.preferences.Session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * The cache client: a fresh builder over the shared cache, with the session's authorization.
 */
public final class ApiModule_ProvideOkHttpClientCacheFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<Session> sessionProvider;

  public ApiModule_ProvideOkHttpClientCacheFactory(ApiModule module, Provider<OkHttpClient.Builder> builderProvider, Provider<Cache> cacheProvider, Provider<Session> sessionProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.cacheProvider = cacheProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public OkHttpClient get() {
    // A null client from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOkHttpClientCache(builderProvider.get(), cacheProvider.get(), sessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(ApiModule module, Provider<OkHttpClient.Builder> builderProvider, Provider<Cache> cacheProvider, Provider<Session> sessionProvider) {
    return new ApiModule_ProvideOkHttpClientCacheFactory(module, builderProvider, cacheProvider, sessionProvider);
  }

  /** Proxies {@link ApiModule#provideOkHttpClientCache(OkHttpClient.Builder, Cache, Session)}. */
  public static OkHttpClient proxyProvideOkHttpClientCache(ApiModule instance, OkHttpClient.Builder builder, Cache cache, Session session) {
    // Lets callers already holding a builder, cache and session reach the module method without
    // providers.
    return instance.provideOkHttpClientCache(builder, cache, session);
  }
}
