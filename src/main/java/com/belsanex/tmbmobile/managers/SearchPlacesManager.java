/*
 * Requests place autocomplete suggestions and place details from the Google Places web API through
 * a Retrofit client, always in the app's current language. One lazily created instance holds the
 * API proxy. Each request is enqueued asynchronously and ends in exactly one call on the listener
 * passed in. On Android, Retrofit delivers those callbacks on the main thread by default.
 */
package com.belsanex.tmbmobile.managers;

import androidx.annotation.NonNull;

import com.belsanex.tmbmobile.places.GooglePlaceDetails;
import com.belsanex.tmbmobile.places.GooglePlaceResult;
import com.belsanex.tmbmobile.places.GooglePlaceResult.GooglePlacePrediction;
import com.belsanex.tmbmobile.places.GooglePlacesApi;

import java.util.ArrayList;
import java.util.List;

import utils.AccessLandingNavigator;

import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SearchPlacesManager {

    /**
     * Retrofit requires the base URL to end in "/" so that relative endpoint paths resolve under
     * it.
     */
    private static final String API_URL = "https://maps.googleapis.com/maps/api/";

    private final GooglePlacesApi api;
    private static SearchPlacesManager INSTANCE = null;

    private SearchPlacesManager () {
        api = new Retrofit.Builder()
                .baseUrl(API_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(GooglePlacesApi.class);
    }

    /**
     * The instance is created on the first call and reused after that, so every caller shares the
     * same Retrofit proxy.
     */
    public static SearchPlacesManager getInstance () {
        if (INSTANCE == null) {
            INSTANCE = new SearchPlacesManager();
        }
        return INSTANCE;
    }


    /**
     * For any HTTP response, including non-2xx ones whose body is null, the listener gets a
     * non-null list, which may be empty. onError is reached only when the call itself fails, such
     * as a network or conversion error.
     */
    public void getSuggestions (String query, final SearchPlacesListener listener) {
        final Call<GooglePlaceResult> call = api.getGoogleSuggestions(query,
                AccessLandingNavigator.currentLanguage());

        call.enqueue(new Callback<GooglePlaceResult>() {
            @Override
            public void onResponse (@NonNull Call<GooglePlaceResult> call, @NonNull Response<GooglePlaceResult> response) {
                final GooglePlaceResult result = response.body();
                if (result == null) {
                    listener.onPredictionsLoaded(new ArrayList<>());
                } else {
                    List<GooglePlacePrediction> suggestions = result.getPredictions();
                    if (suggestions == null) {
                        listener.onPredictionsLoaded(new ArrayList<>());
                    } else {
                        listener.onPredictionsLoaded(suggestions);
                    }
                }
            }

            @Override
            public void onFailure (@NonNull Call<GooglePlaceResult> call, @NonNull Throwable t) {
                listener.onError(t);
            }
        });
    }


    /**
     * The prediction must be non-null because its place id is read right away. Unlike
     * getSuggestions, the body is passed on as is, so the listener can receive null details for a
     * non-2xx response.
     */
    public void getPlaceDetails (GooglePlacePrediction prediction, final SearchPlaceDetailsListener listener) {
        final Call<GooglePlaceDetails> call = api.getGooglePlaceDetails(prediction.getPlaceId(),
                AccessLandingNavigator.currentLanguage());

        call.enqueue(new Callback<GooglePlaceDetails>() {
            @Override
            public void onResponse (@NonNull Call<GooglePlaceDetails> call, @NonNull Response<GooglePlaceDetails> response) {
                listener.onDetailsLoaded(response.body());
            }

            @Override
            public void onFailure (@NonNull Call<GooglePlaceDetails> call, @NonNull Throwable t) {
                listener.onError(t);
            }
        });
    }


    public interface SearchPlacesListener {
        void onPredictionsLoaded (List<GooglePlacePrediction> suggestions);

        void onError (Throwable t);
    }

    public interface SearchPlaceDetailsListener {
        void onDetailsLoaded (GooglePlaceDetails details);

        void onError (Throwable t);
    }
}
