package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * A line's transfers (transit/core/corresp/.../linia): per route of the line, its stop elements
 * and each one's transfers. Like the bus and train times, the routes come as "linies_trajectes".
 */
@Keep
data class CoreLineTransfersResponseDTO(
    @c_2("linies_trajectes") val routes: List<TransferRouteDTO>?
)
