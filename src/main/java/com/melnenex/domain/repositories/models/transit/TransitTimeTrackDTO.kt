/*
 * Gson model of one line and direction with its upcoming trains; lines is nullable, as Gson leaves
 * absent keys null.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class TransitTimeTrackDTO(
    @c_2("codi_linia") val code: String,
    @c_2("propers_trens") val lines: List<TransitTimeTrainDTO>?,
    @c_2("nom_linia") val lineName: String?,
    @c_2("id_sentit") val direction: Int
)
