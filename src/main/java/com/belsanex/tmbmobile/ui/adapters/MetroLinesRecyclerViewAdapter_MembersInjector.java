/*
 * Writes AppPreferences into the preferences field of a MetroLinesRecyclerViewAdapter. The value
 * comes from the Provider at injection time, through either the null-checked injectMembers or the
 * static injectMPreferences, which has no check.
 */
package com.belsanex.tmbmobile.ui.adapters;

import com.belsanex.tmbmobile.preferences.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MetroLinesRecyclerViewAdapter_MembersInjector implements
        MembersInjector<MetroLinesRecyclerViewAdapter> {
    /**
     * Kept by the injector and read only when an injection method runs.
     */
    private final Provider<AppPreferences> mPreferencesProvider;

    public MetroLinesRecyclerViewAdapter_MembersInjector(
            Provider<AppPreferences> mPreferencesProvider) {
        this.mPreferencesProvider = mPreferencesProvider;
    }

    public static MembersInjector<MetroLinesRecyclerViewAdapter> create(
            Provider<AppPreferences> mPreferencesProvider) {
        return new MetroLinesRecyclerViewAdapter_MembersInjector(mPreferencesProvider);
    }

    @Override
    public void injectMembers(MetroLinesRecyclerViewAdapter instance) {
        // Fails fast on a null target, before the provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.preferences = this.mPreferencesProvider.get();
        }
    }

    public static void injectMPreferences(
            MetroLinesRecyclerViewAdapter instance,
            Provider<AppPreferences> mPreferencesProvider) {
        instance.preferences = mPreferencesProvider.get();
    }
}
