/*
 * Groups bus alerts under one alert type; the list can be replaced after construction.
 */
package com.belsanex.tmbmobile.models.transportInfo

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO
import java.io.Serializable

@Keep
data class BusAlertVO(
    val type: AlertTypeVO,
    var busAlerts: List<BusAlertBO>,
) : Serializable
