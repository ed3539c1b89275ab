/*
 * Keeps a most-recent-first list of PlaceSubscription searches, stored as JSON under one
 * preference key. The lazily created singleton loads the list when it is built, after injection
 * has supplied AppPreferences. Every saveSearch rewrites the whole list to preferences.
 * getSearches returns the cached list itself, so callers see later saves.
 */
package com.belsanex.tmbmobile.managers;

import com.belsanex.tmbmobile.preferences.AppPreferences;

import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.PlaceSubscription;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RecentSearchesManager {

    private static final int MAX_RESULTS = 10;
    private static RecentSearchesManager INSTANCE;

    @Inject
    AppPreferences appPreferences;

    private List<PlaceSubscription> cachedPlaces;
    private final Gson gson;

    private RecentSearchesManager() {
        // Injection has to run before loadPlacesFromDisk, because that method reads
        // appPreferences.
        TMBApp.getInstance().getAppComponent().inject(this);
        gson = new Gson();

        loadPlacesFromDisk();
    }

    public static RecentSearchesManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RecentSearchesManager();
        }

        return INSTANCE;
    }

    private void loadPlacesFromDisk() {
        String preferences = appPreferences.getString("preferences:recent_searches");
        Type type = new com.google.gson.reflect.TypeToken<ArrayList<PlaceSubscription>>() {}.getType();
        List<PlaceSubscription> fromJson = gson.fromJson(preferences, type);

        // Gson returns null for null input, so a missing stored value gives an empty list.
        if (fromJson == null) {
            fromJson = new ArrayList<>();
        }

        cachedPlaces = fromJson;
    }

    private void savePlacesToDisk() {
        String json = gson.toJson(cachedPlaces);
        appPreferences.putString("preferences:recent_searches", json);
    }

    public List<PlaceSubscription> getSearches() {
        if (cachedPlaces == null) {
            loadPlacesFromDisk();
        }

        return cachedPlaces;
    }

    public void saveSearch(PlaceSubscription search) {
        if (cachedPlaces == null) {
            loadPlacesFromDisk();
        }

        // Duplicates are found with equals; an existing match is removed so that it moves to the
        // front instead of appearing twice.
        int index = cachedPlaces.lastIndexOf(search);

        if (index == -1) {
            // Example: with ten entries and a new search, the entry at index 9 is dropped and the
            // new one goes to index 0, so the size stays ten.
            if (cachedPlaces.size() == MAX_RESULTS) {
                cachedPlaces.remove(MAX_RESULTS - 1);
            }
        } else {
            cachedPlaces.remove(index);
        }

        cachedPlaces.add(0, search);

        savePlacesToDisk();
    }
}
