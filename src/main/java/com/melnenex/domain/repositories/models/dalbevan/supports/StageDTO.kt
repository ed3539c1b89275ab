/*
 * One stage: the company name and its entry and exit as a StageAccessDTO, both of which may be
 * null.
 */
package com.melnenex.domain.repositories.models.dalbevan.supports

import androidx.annotation.Keep
import java.util.Date
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class StageDTO(
    @c_2("company_name") val companyName: String?,
    @c_2("stage_access") val stageAccess: StageAccessDTO?
)
