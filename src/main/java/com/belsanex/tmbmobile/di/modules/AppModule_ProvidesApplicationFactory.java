/*
 * Exposes AppModule.providesApplication as the Application type the two cache factories ask for;
 * each get() calls the module directly, holding nothing.
 */
package com.belsanex.tmbmobile.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the Application AppModule was built with.
 */
public final class AppModule_ProvidesApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvidesApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    // A null Application fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.providesApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(AppModule module) {
    return new AppModule_ProvidesApplicationFactory(module);
  }

  /** Proxies {@link AppModule#providesApplication()}. */
  public static Application proxyProvidesApplication(AppModule instance) {
    return instance.providesApplication();
  }
}
