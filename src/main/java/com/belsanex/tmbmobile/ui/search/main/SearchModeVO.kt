/*
 * Holds a search screen plus optional category and transit-namespace filters, and turns each
 * filter list into one comma-joined string.
 */
package com.belsanex.tmbmobile.ui.search.main

import androidx.annotation.Keep
import app.search.SearchCategory
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO

@Keep
data class SearchModeVO(
    val searchScreen: SearchScreenVO,
    private val elements: List<SearchCategory>?,
    private val transitNamespaces: List<NearbyTransitNamespaceBO>?,
) {
    /**
     * Null and empty lists both give null, so two labels "a" and "b" give "a,b".
     */
    fun getElements(): String? = elements
        ?.takeIf { it.isNotEmpty() }
        ?.map { it.label }
        ?.joinToString(",")

    fun getTransitNamespaces(): String? = transitNamespaces
        ?.takeIf { it.isNotEmpty() }
        ?.map { it.value }
        ?.joinToString(",")
}
