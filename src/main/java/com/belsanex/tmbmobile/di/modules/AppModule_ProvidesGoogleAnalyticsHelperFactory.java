/*
 * Dagger factory for GoogleAnalyticsHelper. get() delegates to the module's provider method on
 * every call and turns a null result into a NullPointerException, while the static proxy calls the
 * method directly without that check.
 */
package com.belsanex.tmbmobile.di.modules;

import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesGoogleAnalyticsHelperFactory implements Factory<GoogleAnalyticsHelper> {
  private final AppModule module;

  public AppModule_ProvidesGoogleAnalyticsHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GoogleAnalyticsHelper get() {
    // This factory caches nothing, so each call builds a fresh helper through the module.
    return Preconditions.checkNotNull(module.providesGoogleAnalyticsHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleAnalyticsHelper> create(AppModule module) {
    return new AppModule_ProvidesGoogleAnalyticsHelperFactory(module);
  }

  /** Proxies {@link AppModule#providesGoogleAnalyticsHelper()}. */
  public static GoogleAnalyticsHelper proxyProvidesGoogleAnalyticsHelper(AppModule instance) {
    return instance.providesGoogleAnalyticsHelper();
  }
}
