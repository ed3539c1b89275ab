/*
 * Gives a BusLinesRecyclerViewAdapter its AppPreferences by writing the package-visible
 * preferences field. Both the instance method injectMembers and the static injectMPreferences call
 * Provider.get() at the moment of injection. The field therefore holds whatever the provider
 * returns at that point, not at the time create built the injector.
 */
package com.belsanex.tmbmobile.ui.adapters;

import com.belsanex.tmbmobile.preferences.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusLinesRecyclerViewAdapter_MembersInjector implements
        MembersInjector<BusLinesRecyclerViewAdapter> {
    /**
     * Only stored at construction; it is not queried until injectMembers runs.
     */
    private final Provider<AppPreferences> mPreferencesProvider;

    public BusLinesRecyclerViewAdapter_MembersInjector(
            Provider<AppPreferences> mPreferencesProvider) {
        this.mPreferencesProvider = mPreferencesProvider;
    }

    public static MembersInjector<BusLinesRecyclerViewAdapter> create(
            Provider<AppPreferences> mPreferencesProvider) {
        return new BusLinesRecyclerViewAdapter_MembersInjector(mPreferencesProvider);
    }

    @Override
    public void injectMembers(BusLinesRecyclerViewAdapter instance) {
        if (instance == null) {
            // A null target is rejected with a descriptive NullPointerException before the
            // provider is asked for anything.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.preferences = this.mPreferencesProvider.get();
        }
    }

    public static void injectMPreferences(
            BusLinesRecyclerViewAdapter instance,
            Provider<AppPreferences> mPreferencesProvider) {
        instance.preferences = mPreferencesProvider.get();
    }
}
