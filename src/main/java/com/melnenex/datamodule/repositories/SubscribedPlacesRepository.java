/*
 * Persists place lists as Gson JSON strings in PreferenceStore with no in-memory copy, so every
 * read parses the stored string again. All four methods use the single "places_suscription" key.
 * The favourite-stop pair reads and writes it with PlacesDTO elements, and the recent-search pair
 * with LocalPlacesDTO elements. The Continuation parameters are accepted but not used; each method
 * returns its result directly.
 */
package com.melnenex.datamodule.repositories;

import com.google.gson.Gson;
import com.melnenex.domain.repositories.models.jotmbe.LocalPlacesDTO;
import com.melnenex.domain.repositories.models.jotmbe.PlacesDTO;
import preferences.PreferenceStore;
import app.remote.StopsStorageApi;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SubscribedPlacesRepository implements StopsStorageApi {

    private final PreferenceStore preferences;
    private final Gson gson;

    public SubscribedPlacesRepository(PreferenceStore sp) {
        Intrinsics.checkNotNullParameter(sp, "sp");
        this.preferences = sp;
        this.gson = new Gson();
    }

    @Override
    public Object getFavoriteStops(Continuation<? super ArrayList<PlacesDTO>> c) {
        String json = this.preferences.getString("places_suscription");
        // Missing or empty JSON gives a new empty list. The fallback below covers the JSON text
        // "null", while malformed JSON throws out of this method.
        if (json == null || json.length() == 0) return new ArrayList<>();

        Type type = new PlacesTypeToken().getType();
        ArrayList<PlacesDTO> result = this.gson.fromJson(json, type);
        return result != null ? result : new ArrayList<>();
    }

    @Override
    public Object saveFavoriteStops(ArrayList<PlacesDTO> places, Continuation<? super Unit> c) {
        // Overwrites the whole stored string and returns Unit, since there is no value to report.
        String json = this.gson.toJson(places);
        if (json != null) {
            this.preferences.putString("places_suscription", json);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object getRecentSearches(Continuation<? super ArrayList<LocalPlacesDTO>> c) {
        String json = this.preferences.getString("places_suscription");
        if (json == null || json.length() == 0) return new ArrayList<>();

        // Same parsing as getFavoriteStops, but with LocalPlacesTypeToken for LocalPlacesDTO
        // elements.
        Type type = new LocalPlacesTypeToken().getType();
        ArrayList<LocalPlacesDTO> result = this.gson.fromJson(json, type);
        return result != null ? result : new ArrayList<>();
    }

    @Override
    public Object saveRecentSearches(ArrayList<LocalPlacesDTO> places, Continuation<? super Unit> c) {
        String json = this.gson.toJson(places);
        if (json != null) {
            this.preferences.putString("places_suscription", json);
        }
        return Unit.INSTANCE;
    }
}
