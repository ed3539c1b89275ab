package com.belsanex.tmbmobile.models.dalbevan.sessiondata

import androidx.annotation.Keep
import com.belsanex.tmbmobile.models.transportInfo.LineFilterTypeVO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO
import com.melnenex.domain.usecase.models.transportInfo.AlterationDateTypeBO

/**
 * Holds the currently selected navigation filters.
 *
 * @param realTimeCurrentFilter current selected real time filter
 * @param linesCurrentFilter current selected lines filter
 * @param serviceStatusCurrentFilter current selected service status filter
 * @param serviceStatusAlterationDateType current selected service status alteration date type
 */
@Keep
data class NavigationSessionData(
    var realTimeCurrentFilter: NearbyPoiFilterBO = NearbyPoiFilterBO.FAVOURITES,
    var linesCurrentFilter: LineFilterTypeVO = LineFilterTypeVO.FAVORITES,
    var serviceStatusCurrentFilter: LineFilterTypeVO = LineFilterTypeVO.FAVORITES,
    var serviceStatusAlterationDateType: AlterationDateTypeBO = AlterationDateTypeBO.NOW,
)
