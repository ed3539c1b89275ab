/*
 * Injects the analytics helper into a BaseNavigationDrawerActivity. The provider passed to create
 * or to the constructor is stored. injectMembers rejects a null instance with a
 * NullPointerException and otherwise assigns a value from the provider to the activity's
 * googleAnalyticsHelper field. Unlike the BaseActivity injector, it has no static per-field
 * injection method.
 */
package com.belsanex.tmbmobile.ui.activities;

import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseNavigationDrawerActivity_MembersInjector implements MembersInjector<BaseNavigationDrawerActivity> {
  private final Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider;

  public BaseNavigationDrawerActivity_MembersInjector(
      Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider) {
    this.googleAnalyticsHelperProvider = googleAnalyticsHelperProvider;
  }

  public static MembersInjector<BaseNavigationDrawerActivity> create(
      Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider) {
    return new BaseNavigationDrawerActivity_MembersInjector(googleAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(BaseNavigationDrawerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.googleAnalyticsHelper = googleAnalyticsHelperProvider.get();
  }
}
