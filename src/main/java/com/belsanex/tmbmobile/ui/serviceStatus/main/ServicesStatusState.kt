/*
 * Immutable snapshot of the service-status screen: loading flag, line filter, alteration date
 * type, subscribed lines split by alerts, and metro and bus status.
 */
package com.belsanex.tmbmobile.ui.serviceStatus.main

import androidx.annotation.Keep
import com.belsanex.tmbmobile.models.transportInfo.LineFilterTypeVO
import com.melnenex.domain.usecase.models.transportInfo.AlterationDateTypeBO
import com.melnenex.domain.usecase.models.transportInfo.BusBO
import com.melnenex.domain.usecase.models.transportInfo.LineBO
import com.melnenex.domain.usecase.models.transportInfo.MetroBO

@Keep
data class ServicesStatusState(
    val isLoading: Boolean = false,
    val currentFilter: LineFilterTypeVO = LineFilterTypeVO.INIT,
    val alterationDateType: AlterationDateTypeBO = AlterationDateTypeBO.NOW,
    val suscriptionsWithAlerts: List<LineBO>? = null,
    val suscriptionsWithoutAlerts: List<LineBO>? = null,
    val metroServiceStatus: List<MetroBO> = emptyList<MetroBO>(),
    val busServiceStatus: List<BusBO> = emptyList<BusBO>(),
)
