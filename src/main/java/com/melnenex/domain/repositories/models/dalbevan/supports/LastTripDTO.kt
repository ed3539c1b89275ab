/*
 * Holds a last trip decoded from JSON by Gson: a nullable first-stage timestamp and a nullable
 * list of StageDTO stages.
 */
package com.melnenex.domain.repositories.models.dalbevan.supports

import androidx.annotation.Keep
import java.util.Date
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class LastTripDTO (
    @c_2("first_stage_datetime")
    val firstStageDatetime: Date?,
    @c_2("stages")
    val stages: List<StageDTO>?
)
