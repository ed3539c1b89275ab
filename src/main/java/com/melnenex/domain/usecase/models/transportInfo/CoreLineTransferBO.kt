/*
 * Serializable record for one line at a stop: its operator, transit namespace, icon type, text and
 * background, colors, and line, direction and route codes. Every field is required, and colors and
 * icons are plain strings. @Keep stops code shrinking from removing it.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import java.io.Serializable

@Keep
data class CoreLineTransferBO(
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
        val direction: String,
        val routeCode: String,
        val isLineStopTransfer: Boolean
) : Serializable
