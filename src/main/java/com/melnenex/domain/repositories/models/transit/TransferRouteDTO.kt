/*
 * Maps one route of a line in one direction, with its stop elements, from JSON through the
 * serialized names below.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c_2

@Keep
data class TransferRouteDTO(
                @c_2("codi_linia") val lineCode: String,
                @c_2("id_sentit") val direction: String,
                @c_2("codi_trajecte") val code: String,
                @c_2("elements") val stops: List<TransferStopElementDTO>
)
