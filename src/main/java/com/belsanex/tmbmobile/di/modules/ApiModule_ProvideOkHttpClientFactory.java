/*
 * Builds the main OkHttpClient from a builder and the Session through
 * ApiModule.provideOkHttpClient. Unlike the cache and user-cache client factories, it takes no
 * Cache. Each get() reads both providers and calls the module again; nothing is held between
 * calls.
 */
package com.belsanex.tmbmobile.di.modules;

import com.belsanex.tmbmobile.preferences.Session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The main client: a fresh builder with the session's authorization.
 */
public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  private final Provider<Session> sessionProvider;

  public ApiModule_ProvideOkHttpClientFactory(ApiModule module, Provider<OkHttpClient.Builder> builderProvider, Provider<Session> sessionProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public OkHttpClient get() {
    // Builder first, session second, matching provideOkHttpClient's parameters; a null result
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(builderProvider.get(), sessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(ApiModule module, Provider<OkHttpClient.Builder> builderProvider, Provider<Session> sessionProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(module, builderProvider, sessionProvider);
  }

  /** Proxies {@link ApiModule#provideOkHttpClient(OkHttpClient.Builder, Session)}. */
  public static OkHttpClient proxyProvideOkHttpClient(ApiModule instance, OkHttpClient.Builder builder, Session session) {
    return instance.provideOkHttpClient(builder, session);
  }
}
