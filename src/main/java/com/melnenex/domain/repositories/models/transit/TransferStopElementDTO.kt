/*
 * Describes one stop element on a route: its code and name, a debug transfer string, and the line
 * transfers available there.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c_2

@Keep
data class TransferStopElementDTO(
                @c_2("codi_element") val code: String,
                @c_2("nom_element") val name: String,
                @c_2("debug_corresp") val debugLineTransfer: String,
                @c_2("corresp") val lines: List<TransferStopLineTransferDTO>
)
