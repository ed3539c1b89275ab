package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import java.io.Serializable

/**
 * A transfer offered at a stop, drawn as an icon; isLineStopTransfer marks a transfer at zero
 * distance.
 */
@Keep
data class CoreStopTransferBO(
        val stopCode: String,
        val name: String,
        val debugLineTransfer: String,
        val idOperator: Int,
        val transitNamespace: NearbyTransitNamespaceBO,
        val operatorIcon: String,
        val iconType: CoreLineTransferIconTypeBO,
        val iconText: String,
        val iconBackground: String,
        val textColor: String,
        val color: String,
        val lineCode: String,
        val isLineStopTransfer: Boolean
) : Serializable {
    /** The transfer's own code (its stop's; the on-demand zone's for a zone), as the transfers tabs open a zone by it. */
    val code: String get() = stopCode
}
