/*
 * Supplies the per-user okhttp3.Cache by giving the Application from its provider to
 * AppModule.provideOkHttpUserCache. Its Cache type is identical to the shared-cache factory's, so
 * only the component's wiring keeps them apart. Every get() calls the module again.
 */
package com.belsanex.tmbmobile.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * The user's OkHttp cache ("api_cache_user") in the application's cache directory.
 */
public final class AppModule_ProvideOkHttpUserCacheFactory implements Factory<Cache> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideOkHttpUserCacheFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // A null cache from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOkHttpUserCache(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideOkHttpUserCacheFactory(module, applicationProvider);
  }

  /** Proxies {@link AppModule#provideOkHttpUserCache(Application)}. */
  public static Cache proxyProvideOkHttpUserCache(AppModule instance, Application application) {
    return instance.provideOkHttpUserCache(application);
  }
}
