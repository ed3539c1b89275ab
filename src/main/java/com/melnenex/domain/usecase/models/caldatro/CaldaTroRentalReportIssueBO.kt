package com.melnenex.domain.usecase.models.caldatro

import androidx.annotation.Keep
import java.io.Serializable


/** The problems a customer can report about a rental. */
@Keep
data class CaldaTroRentalReportIssueBO(
    val problems: List<CaldaTroRentalReportIssueDetailBO>
) : Serializable
