package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * A stop's transfers (transit/core/corresp/...): its stop elements, each with its transfers, as a
 * route's "elements" in the line transfers.
 */
@Keep
data class CoreStopTransfersResponseDTO(
    @c_2("elements") val stops: List<TransferStopElementDTO>?
)
