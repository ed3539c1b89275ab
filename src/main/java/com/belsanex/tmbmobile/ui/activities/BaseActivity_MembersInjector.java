/*
 * Injects the analytics helper into a BaseActivity. The provider given at creation is stored, and
 * each injectMembers call takes a value from it and assigns it to the activity's
 * googleAnalyticsHelper field. A null instance is rejected with a NullPointerException, while the
 * static method makes the same assignment without that check.
 */
package com.belsanex.tmbmobile.ui.activities;

import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider;

  public BaseActivity_MembersInjector(
      Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider) {
    this.googleAnalyticsHelperProvider = googleAnalyticsHelperProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider) {
    return new BaseActivity_MembersInjector(googleAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection; whether it returns a shared helper depends on the
    // provider.
    instance.googleAnalyticsHelper = googleAnalyticsHelperProvider.get();
  }

  public static void injectGoogleAnalyticsHelper(BaseActivity instance,
      Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider) {
    instance.googleAnalyticsHelper = googleAnalyticsHelperProvider.get();
  }
}
