/*
 * Gives a MyPlacesRecyclerViewAdapter its AppPreferences through the field mPreferences. Each
 * injection reads the Provider at that moment, either through injectMembers, which rejects a null
 * target, or through the static injectMPreferences.
 */
package com.belsanex.tmbmobile.ui.adapters;

import com.belsanex.tmbmobile.preferences.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPlacesRecyclerViewAdapter_MembersInjector implements
        MembersInjector<MyPlacesRecyclerViewAdapter> {
    /**
     * Stored at construction and queried only during injection.
     */
    private final Provider<AppPreferences> mPreferencesProvider;

    public MyPlacesRecyclerViewAdapter_MembersInjector(
            Provider<AppPreferences> mPreferencesProvider) {
        this.mPreferencesProvider = mPreferencesProvider;
    }

    public static MembersInjector<MyPlacesRecyclerViewAdapter> create(
            Provider<AppPreferences> mPreferencesProvider) {
        return new MyPlacesRecyclerViewAdapter_MembersInjector(mPreferencesProvider);
    }

    @Override
    public void injectMembers(MyPlacesRecyclerViewAdapter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mPreferences = this.mPreferencesProvider.get();
        }
    }

    public static void injectMPreferences(
            MyPlacesRecyclerViewAdapter instance,
            Provider<AppPreferences> mPreferencesProvider) {
        // A null instance here still triggers the provider call before the field write throws.
        instance.mPreferences = mPreferencesProvider.get();
    }
}
