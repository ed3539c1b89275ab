/*
 * Pairs one alert type with its list of metro alerts, serializable as one unit.
 */
package com.belsanex.tmbmobile.models.transportInfo

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.transportInfo.MetroAlertBO
import java.io.Serializable

@Keep
data class MetroAlertVO(
    val type: AlertTypeVO,
    val metroAlerts: List<MetroAlertBO>
) : Serializable
