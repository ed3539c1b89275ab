/*
 * Dagger members injector for BaseToolbarBackActivity. It holds a single analytics-helper Provider
 * and, on each injectMembers call, writes a freshly requested value into the activity's
 * googleAnalyticsHelper field.
 */
package com.belsanex.tmbmobile.ui.activities;

import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseToolbarBackActivity_MembersInjector implements MembersInjector<BaseToolbarBackActivity> {
  private final Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider;

  public BaseToolbarBackActivity_MembersInjector(
      Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider) {
    this.googleAnalyticsHelperProvider = googleAnalyticsHelperProvider;
  }

  public static MembersInjector<BaseToolbarBackActivity> create(
      Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider) {
    return new BaseToolbarBackActivity_MembersInjector(googleAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(BaseToolbarBackActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The only field set here. BaseSubscriptionActivity's injector writes this same field itself
    // rather than calling this class.
    instance.googleAnalyticsHelper = googleAnalyticsHelperProvider.get();
  }
}
