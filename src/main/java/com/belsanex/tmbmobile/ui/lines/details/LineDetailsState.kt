/*
 * Holds the line-details screen state: the line, its info and routes, the bus and metro alert
 * panels (both Dismissed by default) and an optional element code and name. Every field has a
 * default.
 */
package com.belsanex.tmbmobile.ui.lines.details

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.transportInfo.InfoLineBO
import com.melnenex.domain.usecase.models.transportInfo.LineBO
import com.melnenex.domain.usecase.models.transportInfo.LineRouteBO
import java.io.Serializable

/**
 * Java serialization of this state throws if any non-null field holds a non-serializable object.
 */
@Keep
data class LineDetailsState(
    val isLoading: Boolean = false,
    val line: LineBO? = null,
    val infoLine: InfoLineBO? = null,
    val mustShowDoubleRouteOnMap: Boolean = false,
    val lineRoutes: List<LineRouteBO> = emptyList(),
    val busAlerts: DetailsBusAlert = DetailsBusAlert.Dismissed,
    val metroAlerts: DetailsMetroAlert = DetailsMetroAlert.Dismissed,
    val elementCode: String? = null,
    val elementName: String? = null,
) : Serializable
