/*
 * Fills the mPreferences and googleAnalyticsHelper fields of a TransitSubscriptionsController from
 * two providers. The injector holds the providers, and each injectMembers call pulls a value from
 * each one. The static setters write the fields directly, so those fields must stay visible within
 * this package.
 */
package com.belsanex.tmbmobile.managers;

import javax.inject.Provider;

import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;
import dagger.MembersInjector;
import com.belsanex.tmbmobile.preferences.AppPreferences;

public final class TransitSubscriptionsController_MembersInjector implements MembersInjector<TransitSubscriptionsController> {
  private final Provider<AppPreferences> mPreferencesProvider;

  private final Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider;

  public TransitSubscriptionsController_MembersInjector(
      Provider<AppPreferences> mPreferencesProvider,
      Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
    this.googleAnalyticsHelperProvider = googleAnalyticsHelperProvider;
  }

  /**
   * Factory that is equivalent to the constructor. It keeps the providers so values are fetched
   * only when injectMembers runs.
   */
  public static MembersInjector<TransitSubscriptionsController> create(
      Provider<AppPreferences> mPreferencesProvider,
      Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider) {
    return new TransitSubscriptionsController_MembersInjector(mPreferencesProvider, googleAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(TransitSubscriptionsController instance) {
    // Preferences are injected first, then the analytics helper. Nothing is read from the target
    // instance, so the order only matters for any side effects of the providers.
    injectMPreferences(instance, mPreferencesProvider.get());
    injectGoogleAnalyticsHelper(instance, googleAnalyticsHelperProvider.get());
  }

  public static void injectMPreferences(TransitSubscriptionsController instance,
      AppPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  /**
   * Usable on its own to set or replace the analytics helper on an existing instance.
   */
  public static void injectGoogleAnalyticsHelper(TransitSubscriptionsController instance,
      GoogleAnalyticsHelper googleAnalyticsHelper) {
    instance.googleAnalyticsHelper = googleAnalyticsHelper;
  }
}
