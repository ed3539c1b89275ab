/*
 * Produces the TMBWSApiInterface from an OkHttpClient and a Gson via ApiModule.provideWSInterface.
 * It has the same parameter types as the three TMBApiInterface factories, so whether it gets the
 * web-service client depends only on the provider passed to create.
 */
package com.belsanex.tmbmobile.di.modules;

import com.belsanex.tmbmobile.api.TMBWSApiInterface;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The web-service Retrofit interface over the web-service client.
 */
public final class ApiModule_ProvideWSInterfaceFactory implements Factory<TMBWSApiInterface> {
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideWSInterfaceFactory(ApiModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TMBWSApiInterface get() {
    // Client then Gson, as provideWSInterface takes them; both are read anew on each get(), and a
    // null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideWSInterface(clientProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TMBWSApiInterface> create(ApiModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideWSInterfaceFactory(module, clientProvider, gsonProvider);
  }

  /** Proxies {@link ApiModule#provideWSInterface(OkHttpClient, Gson)}. */
  public static TMBWSApiInterface proxyProvideWSInterface(ApiModule instance, OkHttpClient client, Gson gson) {
    return instance.provideWSInterface(client, gson);
  }
}
