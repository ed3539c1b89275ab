/*
 * Describes one transfer option at a stop: the operator id and icon, a transit namespace, and a
 * list of CoreTransferIconDTO icons.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c_2

@Keep
data class TransferStopLineTransferDTO(
                @c_2("id_operador") val idOperator: Int,
                @c_2("transit_namespace") val transitNamespace: String,
                @c_2("picto_operador") val operatorIcon: String,
                @c_2("pictos") val icons: List<CoreTransferIconDTO>
)
