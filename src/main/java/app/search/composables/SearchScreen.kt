@file:JvmName("SearchScreenKt")

package app.search.composables

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.extras.SerializableExtrasKt.getSerializableIntentExtra
import app.search.SearchModeUtilsKt.isPlannerMode
import app.search.SearchModeUtilsKt.searchModeFor
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.search.main.SearchEffect
import com.belsanex.tmbmobile.ui.search.main.SearchIntent
import com.belsanex.tmbmobile.ui.search.main.SearchScreenVO
import com.belsanex.tmbmobile.ui.search.main.SearchViewModel
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO
import java.io.Serializable
import support.viewmodel.SupportContract

/**
 * The search screen (SearchActivity): a query field over the results. With no query it lists the
 * user's saved places and recent searches; with one, the planner's place predictions (planner
 * modes) and the nearby points grouped by category. A chosen place, or the subscription of a chosen
 * stop or line (the other modes), goes back to the caller as the activity's result.
 */
@Composable
fun SearchScreen(viewModel: SearchViewModel, placeViewModel: SupportContract) {
    val context = LocalContext.current
    val activity = context as? Activity
    val state by viewModel.stateFlow.collectAsState()
    var query by remember { mutableStateOf("") }

    LaunchedEffect(viewModel) {
        val mode = activity?.intent?.let { getSerializableIntentExtra(it, "select_place_activity:mode") } as? SearchScreenVO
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
        TextField(
            value = query,
            onValueChange = {
                query = it
                viewModel.handleIntent(if (it.isBlank()) SearchIntent.Dismiss.INSTANCE else SearchIntent.Search(it, false, context))
            },
            placeholder = { Text(stringResource(R.string.search_hint)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        if (state.isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
        LazyColumn(Modifier.fillMaxSize()) {
            if (query.isBlank()) {
                items(state.userPlaces.orEmpty()) { place -> SearchRow(place.alias ?: place.address.orEmpty()) { choosePlace(place) } }
                items(state.recentSearches.orEmpty()) { place -> SearchRow(place.alias ?: place.address.orEmpty()) { choosePlace(place) } }
            } else {
                items(state.googlePlaces.orEmpty()) { prediction ->
                    SearchRow(prediction.description.orEmpty()) { viewModel.handleIntent(SearchIntent.GetPlaceDetails(prediction)) }
                }
                state.searchGroups.orEmpty().forEach { group ->
                    item { Text(group.title, Modifier.padding(16.dp)) }
                    items(group.pois) { poi ->
                        SearchRow(poi.name) {
                            viewModel.handleIntent(
                                if (isPlannerMode(state.searchMode)) SearchIntent.GetPlaceFromPoi(poi)
                                else SearchIntent.GetISubscriptionInfo(poi)
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun SearchRow(text: String, onClick: () -> Unit) {
    Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp))
    HorizontalDivider()
}

private fun Activity.finishWith(key: String, value: Serializable) {
    setResult(Activity.RESULT_OK, Intent().putExtra(key, value))
    finish()
}
