/*
 * Fills the Context and AppPreferences fields of a ShortcutsController from two providers.
 * injectMembers takes one value from each provider on every call. The static setters assign the
 * package-visible fields directly, which is why this class sits in the same package as its target.
 */
package com.belsanex.tmbmobile.managers;

import android.content.Context;

import javax.inject.Provider;

import dagger.MembersInjector;
import com.belsanex.tmbmobile.preferences.AppPreferences;

public final class ShortcutsController_MembersInjector implements MembersInjector<ShortcutsController> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public ShortcutsController_MembersInjector(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<ShortcutsController> create(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ShortcutsController_MembersInjector(contextProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(ShortcutsController instance) {
    // Context is assigned before preferences. Whether each get() returns a new or a shared object
    // depends on how the provider is bound.
    injectContext(instance, contextProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  /**
   * Can also be called on its own to set a single field without going through the providers.
   */
  public static void injectContext(ShortcutsController instance, Context context) {
    instance.context = context;
  }

  public static void injectAppPreferences(ShortcutsController instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
