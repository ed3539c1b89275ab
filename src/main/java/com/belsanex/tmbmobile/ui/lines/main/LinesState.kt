/*
 * Immutable snapshot of the lines screen: the active filter plus separate line lists per network.
 * Every field has a default, so a state can be built with no arguments, and data-class copies can
 * change single fields.
 */
package com.belsanex.tmbmobile.ui.lines.main

import androidx.annotation.Keep
import com.belsanex.tmbmobile.models.transportInfo.BusGroupVO
import com.belsanex.tmbmobile.models.transportInfo.LineFilterTypeVO
import com.melnenex.domain.usecase.models.transportInfo.BusBO
import com.melnenex.domain.usecase.models.transportInfo.LineBO

@Keep
data class LinesState(
    val isLoading: Boolean = false,

    val currentFilter: LineFilterTypeVO = LineFilterTypeVO.INIT,

    val subscriptions: List<LineBO>? = null,

    val metroLines: List<LineBO> = listOf(),

    val busFiltersCount: Int = 1,
    val busFilteredGroups: List<BusGroupVO> = listOf(),
    val busOnDemandZones: List<BusBO> = listOf(),

    val fgcLines: List<LineBO> = listOf(),

    val rodaliesLines: List<LineBO> = listOf(),

    val tramBesosLines: List<LineBO> = listOf(),
    val tramBaixLines: List<LineBO> = listOf(),
)
