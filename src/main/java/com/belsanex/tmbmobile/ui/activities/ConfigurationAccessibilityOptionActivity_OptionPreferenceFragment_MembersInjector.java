package com.belsanex.tmbmobile.ui.activities;

import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the analytics helper into the accessibility option's preference fragment.
 */
public final class ConfigurationAccessibilityOptionActivity_OptionPreferenceFragment_MembersInjector
    implements MembersInjector<ConfigurationAccessibilityOptionActivity.OptionPreferenceFragment> {
  private final Provider<GoogleAnalyticsHelper> analyticsProvider;

  public ConfigurationAccessibilityOptionActivity_OptionPreferenceFragment_MembersInjector(
      Provider<GoogleAnalyticsHelper> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ConfigurationAccessibilityOptionActivity.OptionPreferenceFragment> create(
      Provider<GoogleAnalyticsHelper> analyticsProvider) {
    return new ConfigurationAccessibilityOptionActivity_OptionPreferenceFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(ConfigurationAccessibilityOptionActivity.OptionPreferenceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = analyticsProvider.get();
  }
}
