/*
 * Supplies an okhttp3.Cache by passing the Application from its provider to
 * AppModule.provideOkHttpCache. It shares the Cache type with the user-cache factory, so nothing
 * in the type tells the two apart. Each get() reads the provider and calls the module again.
 */
package com.belsanex.tmbmobile.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * The shared OkHttp cache ("api_cache") in the application's cache directory.
 */
public final class AppModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideOkHttpCacheFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // A null cache fails here with NullPointerException instead of reaching whatever takes this
    // binding.
    return Preconditions.checkNotNull(
        module.provideOkHttpCache(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideOkHttpCacheFactory(module, applicationProvider);
  }

  /** Proxies {@link AppModule#provideOkHttpCache(Application)}. */
  public static Cache proxyProvideOkHttpCache(AppModule instance, Application application) {
    return instance.provideOkHttpCache(application);
  }
}
