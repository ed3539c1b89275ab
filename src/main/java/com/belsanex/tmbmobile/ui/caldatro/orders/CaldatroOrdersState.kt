/*
 * Holds the orders screen state: a loading flag, month-grouped orders and the next page link.
 */
package com.belsanex.tmbmobile.ui.caldatro.orders

import androidx.annotation.Keep

import com.belsanex.tmbmobile.models.caldatro.CaldaTroOrdersGroupVO

@Keep
data class CaldatroOrdersState(
    val isLoading: Boolean = false,
    val ordersList: List<CaldaTroOrdersGroupVO>? = null,
    val nextPageUrl : String? = null
)
