package searchresults

import android.content.Context
import app.search.SearchCategory
import app.search.SearchModeUtilsKt.searchModeFor
import com.belsanex.tmbmobile.models.search.SearchGrupVO
import com.belsanex.tmbmobile.ui.search.main.SearchScreenVO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO

/**
 * The search's nearby results as the screen lists them: one group per element category, in the
 * order the screen's search mode asks for them (its element labels), each titled with the
 * description the server gives its elements (the category label when it gives none). Categories
 * without results get no group.
 */
fun List<NearbyPoiBO>.buildSearchResults(context: Context, searchScreen: SearchScreenVO): List<SearchGrupVO> {
    val labels = searchModeFor(searchScreen).getElements()?.split(",").orEmpty()
    return labels.mapNotNull { label ->
        val category = SearchCategory.values().firstOrNull { it.label == label } ?: return@mapNotNull null
        val pois = filter { it.elementType.value == label }
        if (pois.isEmpty()) null
        else SearchGrupVO(pois.first().elementDescription.ifEmpty { label }, pois, category)
    }
}
