/*
 * Fills a PaymentActivity's analytics helper and session fields from two providers captured by
 * create. injectMembers checks the target, then asks each provider for a value and writes it
 * straight into the activity, so it has to run before the activity reads either field.
 * injectMSession sets only the session field and leaves the analytics helper as it was.
 */
package com.belsanex.tmbmobile.ui.activities;

import com.belsanex.tmbmobile.preferences.Session;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentActivity_MembersInjector
    implements MembersInjector<PaymentActivity> {
  private final Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider;

  private final Provider<Session> mSessionProvider;

  public PaymentActivity_MembersInjector(
      Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider,
      Provider<Session> mSessionProvider) {
    this.googleAnalyticsHelperProvider = googleAnalyticsHelperProvider;
    this.mSessionProvider = mSessionProvider;
  }

  public static MembersInjector<PaymentActivity> create(
      Provider<GoogleAnalyticsHelper> googleAnalyticsHelperProvider,
      Provider<Session> mSessionProvider) {
    return new PaymentActivity_MembersInjector(googleAnalyticsHelperProvider, mSessionProvider);
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    // A null target is rejected before any provider is queried, so a failed call consults no
    // provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again; whether they hand back the same object depends on
    // their own scoping.
    instance.googleAnalyticsHelper = googleAnalyticsHelperProvider.get();
    instance.mSession = mSessionProvider.get();
  }

  public static void injectMSession(PaymentActivity instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }
}
