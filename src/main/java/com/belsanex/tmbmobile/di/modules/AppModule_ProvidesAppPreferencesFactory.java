/*
 * Dagger factory that hands out the AppModule's AppPreferences. get() calls providesAppPreferences
 * each time and throws a NullPointerException with the given message if that returns null. The
 * static proxy makes the same call without the null check.
 */
package com.belsanex.tmbmobile.di.modules;

import com.belsanex.tmbmobile.preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppPreferencesFactory implements Factory<AppPreferences> {
  private final AppModule module;

  public AppModule_ProvidesAppPreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppPreferences get() {
    return Preconditions.checkNotNull(
        module.providesAppPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppPreferences> create(AppModule module) {
    return new AppModule_ProvidesAppPreferencesFactory(module);
  }

  /** Proxies {@link AppModule#providesAppPreferences()}. */
  public static AppPreferences proxyProvidesAppPreferences(AppModule instance) {
    return instance.providesAppPreferences();
  }
}
