/*
 * Hands OkHttpClient.Builder values from ApiModule.provideOkHttpClientBuilder to the client and
 * portal factories, each of which takes one from its builder provider when it builds.
 */
package com.belsanex.tmbmobile.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * A new OkHttpClient.Builder from module.provideOkHttpClientBuilder on every call.
 */
public final class ApiModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final ApiModule module;

  public ApiModule_ProvideOkHttpClientBuilderFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    // No builder is remembered here, so each get() is a separate call into the module; a null
    // return throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOkHttpClientBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient.Builder> create(ApiModule module) {
    return new ApiModule_ProvideOkHttpClientBuilderFactory(module);
  }

  /** Proxies {@link ApiModule#provideOkHttpClientBuilder()}. */
  public static OkHttpClient.Builder proxyProvideOkHttpClientBuilder(ApiModule instance) {
    return instance.provideOkHttpClientBuilder();
  }
}
