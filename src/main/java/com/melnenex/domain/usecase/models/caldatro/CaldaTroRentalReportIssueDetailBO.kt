/*
 * One reportable rental problem: its category code, main and sub category, description, and a
 * preselected flag, all nullable.
 */
package com.melnenex.domain.usecase.models.caldatro

import androidx.annotation.Keep
import java.io.Serializable


@Keep
data class CaldaTroRentalReportIssueDetailBO(
    val categoryCode: Int?,
    val categoryMain: String?,
    val categorySub: String?,
    val description: String?,
    val preselected: Boolean?
) : Serializable
