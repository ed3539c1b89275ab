/*
 * Supplies a Session to Dagger's graph. Each get() call asks the cache provider for a Cache,
 * passes it to the module's providesSession, and throws a NullPointerException with the given
 * message if that returns null. The static proxy calls the same module method directly, without
 * the null check.
 */
package com.belsanex.tmbmobile.di.modules;

import com.belsanex.tmbmobile.preferences.Session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class ApiModule_ProvidesSessionFactory implements Factory<Session> {
  private final ApiModule module;

  private final Provider<Cache> cacheProvider;

  public ApiModule_ProvidesSessionFactory(ApiModule module, Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Session get() {
    // The provider is asked for a Cache on every call; this factory keeps no instance of its own.
    return Preconditions.checkNotNull(
        module.providesSession(cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Session> create(ApiModule module, Provider<Cache> cacheProvider) {
    return new ApiModule_ProvidesSessionFactory(module, cacheProvider);
  }

  /** Proxies {@link ApiModule#providesSession(Cache)}. */
  public static Session proxyProvidesSession(ApiModule instance, Cache cache) {
    return instance.providesSession(cache);
  }
}
