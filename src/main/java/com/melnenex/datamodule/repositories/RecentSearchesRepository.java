/*
 * Keeps the recent-search list in memory and mirrors it to PreferenceStore as Gson JSON. The
 * constructor loads the list once. After that, savePlace edits the in-memory list and rewrites the
 * whole JSON on each call, and getPlaces returns that same list object. getFavoritePlaces reads a
 * separate key on demand and keeps no copy.
 */
package com.melnenex.datamodule.repositories;

import com.google.gson.Gson;
import com.melnenex.domain.repositories.models.jotmbe.PlacesDTO;
import com.melnenex.domain.repositories.models.tripPlanner.PlacesOrderDTO;
import preferences.PreferenceStore;
import app.remote.PlacesStore;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecentSearchesRepository implements PlacesStore {

    public static final Companion Companion = new Companion(null);

    private final PreferenceStore preferences;
    private final Gson gson;
    /**
     * Never null after construction; savePlace changes it in place.
     */
    private ArrayList<PlacesDTO> cachedPlaces;

    public RecentSearchesRepository(PreferenceStore sp) {
        Intrinsics.checkNotNullParameter(sp, "sp");
        this.preferences = sp;
        this.gson = new Gson();

        // The list must be loaded here because savePlace and getPlaces use cachedPlaces
        // without a null check.
        this.loadCachedPlaces();
    }

    private final void loadCachedPlaces() {
        String json = this.preferences.getString("searches_recent_results");

        ArrayList<PlacesDTO> loadedData;
        // A missing or empty string yields a fresh empty list without calling Gson.
        if (json == null || json.length() == 0) {
            loadedData = new ArrayList<>();
        } else {
            Type type = new RecentPlacesTypeToken().getType();
            // Gson returns null for the JSON text "null", hence the fallback. Malformed JSON is
            // not caught, so its exception propagates out of the constructor.
            ArrayList<PlacesDTO> parsedList = this.gson.fromJson(json, type);
            loadedData = parsedList != null ? parsedList : new ArrayList<>();
        }

        this.cachedPlaces = loadedData;
    }

    private final void saveCachedPlaces() {
        // Writes the whole list on every save, not just the changed entry.
        String json = this.gson.toJson(this.cachedPlaces);
        if (json != null) {
            this.preferences.putString("searches_recent_results", json);
        }
    }

    @Override
    public List<PlacesDTO> getPlaces() {
        return this.cachedPlaces;
    }

    @Override
    public List<PlacesOrderDTO> getFavoritePlaces() {
        try {
            Gson temporaryGson = new Gson();
            String json = preferences.getString("searches_places_sort");
            Type listType = new PlacesOrderTypeToken().getType();
            // A missing key makes Gson return null, and any parse failure is caught below, so
            // callers must handle a null result.
            List<PlacesOrderDTO> sort = temporaryGson.fromJson(json, listType);
            if (sort == null) {
                return null;
            } else {
                return sort;
            }
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void savePlace(PlacesDTO place) {
        Intrinsics.checkNotNullParameter(place, "place");

        // Keeps at most 10 recent places, newest first, without duplicates
        int index =this.cachedPlaces.lastIndexOf(place);
        // lastIndexOf relies on PlacesDTO equality. With [A, B, C], saving B finds index 1,
        // removes it and reinserts it at the front, giving [B, A, C]. With ten entries and a new
        // X, the entry at index 9 is dropped first, so the size stays 10.
        if (index == -1) {
            if (this.cachedPlaces.size() == 10) {
                this.cachedPlaces.remove(9);
            }
        } else {
            Intrinsics.checkNotNull(this.cachedPlaces.remove(index));
        }

        // Inserting at index 0 keeps the newest entry first, and the list is saved after every
        // change.
        this.cachedPlaces.add(0, place);
        this.saveCachedPlaces();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
