/*
 * Immutable screen state for the bonus history view: a loading flag, the bonus list and an
 * empty-view flag.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.historic

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.dalbevan.customer.UserHistoricBonusBO

@Keep
data class BonusHistoricState (
    val isLoading : Boolean = false,
    val historicBonus: List<UserHistoricBonusBO> = emptyList(),
    val showEmptyView : Boolean = false,
)
