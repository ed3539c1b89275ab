/*
 * Immutable screen state: not loading and with no authorized users by default.
 */
package com.belsanex.tmbmobile.ui.dalbevan.orders.sytaVo

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.dalbevan.customer.UserAuthorizedBO

@Keep
data class SytaVoState(
    val isLoading: Boolean = false,
    val authorizeds: List<UserAuthorizedBO> = emptyList()
)
