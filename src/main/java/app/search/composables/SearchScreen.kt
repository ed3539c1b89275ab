@file:JvmName("SearchScreenKt")

package app.search.composables

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.extras.SerializableExtrasKt.getSerializableIntentExtra
import app.location.UserLocationContent
import app.search.SearchModeUtilsKt.isPlannerMode
import app.search.SearchModeUtilsKt.searchModeFor
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.search.main.SearchEffect
import com.belsanex.tmbmobile.ui.search.main.SearchIntent
import com.belsanex.tmbmobile.ui.search.main.SearchScreenVO
import com.belsanex.tmbmobile.ui.search.main.SearchViewModel
import com.belsanex.tmbmobile.ui.search.searchMapActivity.SearchMapActivity
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO
import java.io.Serializable
import support.viewmodel.SupportContract

/**
 * The search screen (SearchActivity): the first commit's search toolbar (SearchToolbarCO, which
 * searches a second after typing stops) over the results, each list drawn by the first commit's
 * own piece. With no query it lists the user's saved places (UserPlacesListKt) and recent searches
 * (RecentSearchesListKt); with one, the planner's place predictions (GooglePlaceListKt, planner
 * modes) and the nearby points grouped by category (SearchGroupsListKt), or that nothing was found
 * (NoResultsKt). A chosen place, or the subscription of a chosen stop or line (the other modes),
 * goes back to the caller as the activity's result. Over the lists with no query, the first commit's
 * action buttons (SearchActionButtonsKt, the first two in the place modes only) take, as the old
 * place search did, the user's current location (UserLocationContent) and a point chosen on the
 * search's map (SearchMapActivity); either becomes the place (GetPlaceSuscription); the third has no
 * job told and keeps the composable's default.
 */
@Composable
fun SearchScreen(viewModel: SearchViewModel, placeViewModel: SupportContract) {
    val context = LocalContext.current
    val activity = context as? Activity
    val state by viewModel.stateFlow.collectAsState()
    var query by remember { mutableStateOf("") }
    val mode = remember { activity?.intent?.let { getSerializableIntentExtra(it, "select_place_activity:mode") } as? SearchScreenVO }
    var locating by remember { mutableStateOf(false) }
    val map = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val point = result.data
        if (result.resultCode == Activity.RESULT_OK && point != null) {
            viewModel.handleIntent(SearchIntent.GetPlaceSuscription(
                point.getDoubleExtra("map_select_address_activity:extra:latitude", 0.0),
                point.getDoubleExtra("map_select_address_activity:extra:longitude", 0.0)))
        }
    }
    if (locating) {
        // Reported without a fix (no permission yet, or none known) until the user allows it.
        UserLocationContent { location ->
            if (location.hasPermission) {
                locating = false
                viewModel.handleIntent(SearchIntent.GetPlaceSuscription(location.latitude, location.longitude))
            }
        }
    }

    LaunchedEffect(viewModel) {
        if (mode != null) viewModel.handleIntent(SearchIntent.SetSearchMode(searchModeFor(mode)))
        // Planner modes list the planner's saved places and recent searches, the others the user's places.
        viewModel.handleIntent(if (isPlannerMode(viewModel.stateFlow.value.searchMode)) SearchIntent.Back.INSTANCE else SearchIntent.Close.INSTANCE)
        viewModel.eventFlow.collect { effect ->
            when (effect) {
                is SearchEffect.PlaceSelected -> activity?.finishWith("extra_selected_address", effect.place)
                is SearchEffect.NearbyPlaceSelected -> activity?.finishWith("extra_selected_address", effect.place)
                is SearchEffect.LocationSelected -> activity?.finishWith("extra_selected_address", effect.place)
                is SearchEffect.SubscriptionInfo -> effect.subscription?.let { activity?.finishWith("extra_subscription", it) }
                SearchEffect.Error -> Unit
            }
        }
    }

    val choosePlace: (PlaceBO) -> Unit = { place ->
        viewModel.handleIntent(SearchIntent.SaveSearch(place))
        activity?.finishWith("extra_selected_address", place)
    }

    Column(Modifier.fillMaxSize()) {
        SearchToolbarCO(
            placeholderText = stringResource(R.string.search_hint),
            isActive = state.isLoading,
            searchText = query,
            onTextChange = { query = it },
            onSearch = { viewModel.handleIntent(SearchIntent.Search(it, false, context)) },
            onClearSearch = { viewModel.handleIntent(SearchIntent.Dismiss.INSTANCE) },
        )
        // The first commit's lists are plain columns, one under another, scrolled together.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            if (query.isBlank()) {
                if (mode != null) {
                    SearchActionButtonsKt.LocationSearchActionButtons(mode, { locating = true },
                        { activity?.let { map.launch(SearchMapActivity.createIntent(it)) } }, null, currentComposer, 0, 8)
                }
                UserPlacesListKt.userPlacesList(state.userPlaces.orEmpty(), choosePlace, currentComposer, 0)
                RecentSearchesListKt.RecentSearchesList(state.recentSearches.orEmpty(), choosePlace, currentComposer, 0)
            } else {
                val predictions = state.googlePlaces.orEmpty()
                val groups = state.searchGroups.orEmpty()
                GooglePlaceListKt.GooglePlacesListCO(predictions, { viewModel.handleIntent(SearchIntent.GetPlaceDetails(it)) }, currentComposer, 0)
                SearchGroupsListKt.SearchGroupsListCO(groups, { poi ->
                    viewModel.handleIntent(
                        if (isPlannerMode(state.searchMode)) SearchIntent.GetPlaceFromPoi(poi)
                        else SearchIntent.GetISubscriptionInfo(poi)
                    )
                }, currentComposer, 0)
                val searched = state.googlePlaces != null || state.searchGroups != null
                if (searched && !state.isLoading && predictions.isEmpty() && groups.isEmpty()) {
                    NoResultsKt.NoResultsCO(currentComposer, 0)
                }
            }
        }
    }
}

private fun Activity.finishWith(key: String, value: Serializable) {
    setResult(Activity.RESULT_OK, Intent().putExtra(key, value))
    finish()
}
