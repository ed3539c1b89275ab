package com.melnenex.domain.repositories.models.dalbevan.customer

import androidx.annotation.Keep

/**
 * One entry of the customer's bonus history.
 */
@Keep
data class UserHistoricBonusDTO(
    val profileName: String?,
    val operation: String?,
    val registerDate: String?,
    val startValidity: String?,
    val endValidity: String?
)
