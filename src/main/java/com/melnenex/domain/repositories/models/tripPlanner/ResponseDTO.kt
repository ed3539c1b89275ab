/*
 * Holds suggested transports from the docs key, possibly null, plus numFound and start.
 */
package com.melnenex.domain.repositories.models.tripPlanner

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class ResponseDTO(
    @field:c_2("docs") val transports: List<SuggestTransportDTO>?,
    val numFound: Int,
    val start: Int
)
