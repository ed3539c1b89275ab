/*
 * Injects AppPreferences into a FavoritesRecyclerViewAdapter by setting its preferences field. The
 * value is pulled from the Provider each time injection runs, whether through the injectMembers
 * instance method or the static injectMPreferences helper.
 */
package com.belsanex.tmbmobile.ui.adapters;

import com.belsanex.tmbmobile.preferences.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesRecyclerViewAdapter_MembersInjector implements
        MembersInjector<FavoritesRecyclerViewAdapter> {
    /**
     * Held for the injector's lifetime and read only during injection.
     */
    private final Provider<AppPreferences> mPreferencesProvider;

    public FavoritesRecyclerViewAdapter_MembersInjector(
            Provider<AppPreferences> mPreferencesProvider) {
        this.mPreferencesProvider = mPreferencesProvider;
    }

    public static MembersInjector<FavoritesRecyclerViewAdapter> create(
            Provider<AppPreferences> mPreferencesProvider) {
        return new FavoritesRecyclerViewAdapter_MembersInjector(mPreferencesProvider);
    }

    @Override
    public void injectMembers(FavoritesRecyclerViewAdapter instance) {
        // Rejecting null first keeps the provider from being queried for a target that cannot
        // receive the value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.preferences = this.mPreferencesProvider.get();
        }
    }

    public static void injectMPreferences(
            FavoritesRecyclerViewAdapter instance,
            Provider<AppPreferences> mPreferencesProvider) {
        instance.preferences = mPreferencesProvider.get();
    }
}
