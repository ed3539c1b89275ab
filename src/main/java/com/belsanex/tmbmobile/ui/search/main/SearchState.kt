/*
 * Immutable snapshot of the search screen: the active mode, a loading flag, and optional lists of
 * saved places, recent searches with their order, Google place predictions and search groups.
 */
package com.belsanex.tmbmobile.ui.search.main

import androidx.annotation.Keep
import app.search.SearchModeUtilsKt.subscriptionSearchMode
import com.belsanex.tmbmobile.models.search.SearchGrupVO
import com.melnenex.domain.usecase.models.tripPlanner.GooglePlaceResultBO
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO
import com.melnenex.domain.usecase.models.tripPlanner.PlacesOrderBO

@Keep
data class SearchState(
    val searchMode: SearchModeVO = subscriptionSearchMode(),
    val isLoading: Boolean = false,
    val userPlaces: List<PlaceBO>? = null,
    val recentSearches: List<PlaceBO>? = null,
    val recentSearchesOrder: List<PlacesOrderBO>? = null,
    val googlePlaces: List<GooglePlaceResultBO.GooglePlacePredictionBO>? = null,
    val searchGroups: List<SearchGrupVO>? = null,
)
