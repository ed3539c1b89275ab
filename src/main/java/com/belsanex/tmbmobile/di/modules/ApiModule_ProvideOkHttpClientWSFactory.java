/*
 * Builds the web-service OkHttpClient through ApiModule.provideOkHttpClientWS from a builder
 * alone. Unlike the other client factories, it takes neither a Session nor a Cache. Each get()
 * draws a builder from builderProvider and calls the module again.
 */
package com.belsanex.tmbmobile.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The web-service client, built from a builder taken from builderProvider.
 */
public final class ApiModule_ProvideOkHttpClientWSFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public ApiModule_ProvideOkHttpClientWSFactory(ApiModule module, Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    // A null client fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideOkHttpClientWS(builderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(ApiModule module, Provider<OkHttpClient.Builder> builderProvider) {
    return new ApiModule_ProvideOkHttpClientWSFactory(module, builderProvider);
  }

  /** Proxies {@link ApiModule#provideOkHttpClientWS(OkHttpClient.Builder)}. */
  public static OkHttpClient proxyProvideOkHttpClientWS(ApiModule instance, OkHttpClient.Builder builder) {
    return instance.provideOkHttpClientWS(builder);
  }
}
