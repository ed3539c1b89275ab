package com.melnenex.domain.repositories.models.dalbevan.customer

import androidx.annotation.Keep
import java.util.Date

/**
 * One entry of the customer's bonus history.
 */
@Keep
data class UserHistoricBonusDTO(
    val profileName: String?,
    val operation: String?,
    val registerDate: String?,
    val startValidity: Date?,
    val endValidity: Date?,
    val isValidProfile: Boolean
)
