/*
 * Describes one reportable issue: a numeric category code, main and sub category names, a
 * description and a preselected flag, all nullable and mapped by Gson.
 */
package com.melnenex.domain.repositories.models.caldatro

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CaldaTroRentalReportIssueDetailDTO(
    @SerializedName("categoryCode")
    val categoryCode: Int?,
    @SerializedName("categoryMain")
    val categoryMain: String?,
    @SerializedName("categorySub")
    val categorySub: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("preselected")
    val preselected: Boolean?
)
