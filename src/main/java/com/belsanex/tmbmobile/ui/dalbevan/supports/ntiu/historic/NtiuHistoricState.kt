/*
 * Holds the historic screen's immutable state; groups stay null until a fetch or the debug sample
 * sets them.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.historic

import androidx.annotation.Keep
import com.belsanex.tmbmobile.models.dalbevan.historic.MediumHistoricGroupVO

@Keep
data class NtiuHistoricState(
    val isLoading: Boolean = false,
    val historicGroups: List<MediumHistoricGroupVO>? = null,
    val startDate: String = "",
    val endDate: String = "",
)
