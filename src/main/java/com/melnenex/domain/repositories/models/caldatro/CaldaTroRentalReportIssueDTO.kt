/*
 * Wraps the list of issue entries that Gson reads from the JSON key "problems".
 */
package com.melnenex.domain.repositories.models.caldatro

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CaldaTroRentalReportIssueDTO(
    @SerializedName("problems")
    var problems: List<CaldaTroRentalReportIssueDetailDTO>
)
