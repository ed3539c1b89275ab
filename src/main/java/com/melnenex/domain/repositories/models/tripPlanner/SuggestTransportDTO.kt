/*
 * Models one transport suggestion that Gson maps from Catalan JSON keys, with all six properties
 * declared non-null.
 */
package com.melnenex.domain.repositories.models.tripPlanner

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class SuggestTransportDTO(
    @field:c_2("codi") val code: String,
    @field:c_2("entitat") val entity: String,
    @field:c_2("etiqueta") val label: String,
    @field:c_2("icona") val icon: String,
    @field:c_2("nom") val name: String,
    @field:c_2("tipus") val type: String
) {
    /**
     * Holds the two literal values in this class that callers can compare with type, one for
     * Parades and one for Estacions.
     */
    companion object{
        const val TYPE_PARADES = "Parades"
        const val TYPE_STATIONS = "Estacions"
    }
}
