/*
 * Dagger members injector for RecentSearchesManager: injectMembers fetches an AppPreferences from
 * the provider and assigns it to the instance's package-private field.
 */
package com.belsanex.tmbmobile.managers;

import com.belsanex.tmbmobile.preferences.AppPreferences;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RecentSearchesManager_MembersInjector implements MembersInjector<RecentSearchesManager> {

    private final Provider<AppPreferences> appPreferencesProvider;

    public RecentSearchesManager_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
    }

    public static MembersInjector<RecentSearchesManager> create(Provider<AppPreferences> appPreferencesProvider) {
        return new RecentSearchesManager_MembersInjector(appPreferencesProvider);
    }

    @Override
    public void injectMembers(RecentSearchesManager instance) {
        // The provider is asked on every injection, so whether instances share one AppPreferences
        // depends on how it is bound.
        injectAppPreferences(instance, appPreferencesProvider.get());
    }

    /**
     * Writes the field directly, which works only because this class is in the same package as
     * RecentSearchesManager.
     */
    public static void injectAppPreferences(RecentSearchesManager instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }
}
