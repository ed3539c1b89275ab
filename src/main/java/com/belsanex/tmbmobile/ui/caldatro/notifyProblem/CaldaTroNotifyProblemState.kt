/*
 * Holds the state of the problem-report screen as one data class whose fields all have defaults,
 * so a no-argument instance is a complete starting state.
 */
package com.belsanex.tmbmobile.ui.caldatro.notifyProblem

import androidx.annotation.Keep

import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalReportIssueBO
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalReportIssueDetailBO

import vehicle.types.VehicleType

/**
 * Categories, rental and issues stay null until set, and screenMode starts as BIKE.
 */
@Keep
data class CaldaTroNotifyProblemState(
    val isLoading: Boolean = false,
    val reportCategories: CaldaTroRentalReportIssueBO? = null,
    val travel: CaldaTroRentalBO? = null,
    val reportIssues: List<CaldaTroRentalReportIssueDetailBO>? = null,
    val screenMode: VehicleType = VehicleType.BIKE,
    val reportSuccess: Boolean = false
)
