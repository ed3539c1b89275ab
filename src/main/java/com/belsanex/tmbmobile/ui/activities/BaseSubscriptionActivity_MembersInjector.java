/*
 * Dagger members injector for BaseSubscriptionActivity. It keeps one Provider for the analytics
 * helper and, on each injectMembers call, writes a value freshly requested from it into the
 * activity's googleAnalyticsHelper field.
 */
package com.belsanex.tmbmobile.ui.activities;

import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSubscriptionActivity_MembersInjector implements MembersInjector<BaseSubscriptionActivity> {
  private final Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider;

  public BaseSubscriptionActivity_MembersInjector(
      Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider) {
    this.googleAnalyticsHelperProvider = googleAnalyticsHelperProvider;
  }

  public static MembersInjector<BaseSubscriptionActivity> create(
      Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider) {
    return new BaseSubscriptionActivity_MembersInjector(googleAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(BaseSubscriptionActivity instance) {
    // A null activity fails with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.googleAnalyticsHelper = googleAnalyticsHelperProvider.get();
  }
}
