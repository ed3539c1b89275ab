/*
 * Dagger members injector for BaseFragment: it keeps a Provider of GoogleAnalyticsHelper and, on
 * every injection, assigns a value taken from that provider to the fragment's
 * googleAnalyticsHelper field.
 */
package com.belsanex.tmbmobile.ui.fragments;

import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider;

  public BaseFragment_MembersInjector(Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider) {
    this.googleAnalyticsHelperProvider = googleAnalyticsHelperProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider) {
    return new BaseFragment_MembersInjector(googleAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // A null fragment fails with NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.googleAnalyticsHelper = googleAnalyticsHelperProvider.get();
  }

  public static void injectGoogleAnalyticsHelper(
      BaseFragment instance, Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider) {
    // Static form of the same assignment, skipping the null check.
    instance.googleAnalyticsHelper = googleAnalyticsHelperProvider.get();
  }
}
