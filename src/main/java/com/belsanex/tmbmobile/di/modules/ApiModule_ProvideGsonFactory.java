/*
 * Supplies the Gson that the API bindings take, asking ApiModule.provideGson again on every get()
 * and keeping nothing between calls.
 */
package com.belsanex.tmbmobile.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The API layer's Gson.
 */
public final class ApiModule_ProvideGsonFactory implements Factory<Gson> {
  private final ApiModule module;

  public ApiModule_ProvideGsonFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // A null Gson from the module fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(ApiModule module) {
    return new ApiModule_ProvideGsonFactory(module);
  }

  /** Proxies {@link ApiModule#provideGson()}. */
  public static Gson proxyProvideGson(ApiModule instance) {
    return instance.provideGson();
  }
}
