/*
 * Screen state for travel history: a loading flag, the month-grouped rentals (null before any page
 * loads) and the next page number to fetch.
 */
package com.belsanex.tmbmobile.ui.caldatro.travels.main

import androidx.annotation.Keep
import com.belsanex.tmbmobile.models.caldatro.CaldaTroTravelsGroupVO

@Keep
data class CaldatroTravelsState(
    val isLoading: Boolean = false,
    val travelsGroups: List<CaldaTroTravelsGroupVO>? = null,
    val currentPage: Int = 1,
)
