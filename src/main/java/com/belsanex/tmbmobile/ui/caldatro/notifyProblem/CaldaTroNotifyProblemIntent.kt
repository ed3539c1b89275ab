package com.belsanex.tmbmobile.ui.caldatro.notifyProblem

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalReportIssueDetailBO
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalSendReportBO
import vehicle.types.VehicleType

/**
 * What the problem-report screen asks of its view model: load the report categories, take the
 * rental and the issues it was opened with, or send the filled-in report.
 */
@Keep
sealed class CaldaTroNotifyProblemIntent {
    data object Load : CaldaTroNotifyProblemIntent()

    data class InitReport(
        val currentRental: CaldaTroRentalBO?,
        val reportIssues: List<CaldaTroRentalReportIssueDetailBO>?,
        val screenMode: VehicleType
    ) : CaldaTroNotifyProblemIntent()

    data class SendReport(val report: CaldaTroRentalSendReportBO) : CaldaTroNotifyProblemIntent()
}
