/*
 * Fills the mPreferences and googleAnalyticsHelper fields of a RewardsMessageView from two
 * Providers. create wraps both providers in one instance. That instance's injectMembers calls
 * get() on each provider at every injection, so the provider decides whether objects are shared.
 * The two static methods each set one field from a provider the caller passes in.
 */
package com.belsanex.tmbmobile.ui.views;

import com.belsanex.tmbmobile.preferences.AppPreferences;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardsMessageView_MembersInjector implements MembersInjector<RewardsMessageView> {
  private final Provider<AppPreferences> mPreferencesProvider;
  private final Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider;

  public RewardsMessageView_MembersInjector(Provider<AppPreferences> mPreferencesProvider, Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
    this.googleAnalyticsHelperProvider = googleAnalyticsHelperProvider;
  }

  public static MembersInjector<RewardsMessageView> create(Provider<AppPreferences> mPreferencesProvider, Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider) {
    return new RewardsMessageView_MembersInjector(mPreferencesProvider, googleAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(RewardsMessageView instance) {
    // A null target fails with a NullPointerException before either provider's get() runs, so no
    // provider work is wasted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPreferences = mPreferencesProvider.get();
    instance.googleAnalyticsHelper = googleAnalyticsHelperProvider.get();
  }

  /**
   * Sets only mPreferences and leaves googleAnalyticsHelper as it was.
   */
  public static void injectMPreferences(RewardsMessageView instance,
      Provider<AppPreferences> mPreferencesProvider) {
    instance.mPreferences = mPreferencesProvider.get();
  }

  /**
   * Sets only googleAnalyticsHelper and leaves mPreferences as it was.
   */
  public static void injectGoogleAnalyticsHelper(RewardsMessageView instance,
      Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider) {
    instance.googleAnalyticsHelper = googleAnalyticsHelperProvider.get();
  }
}
