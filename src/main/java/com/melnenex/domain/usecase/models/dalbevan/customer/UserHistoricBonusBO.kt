package com.melnenex.domain.usecase.models.dalbevan.customer

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

/**
 * One entry of the customer's bonus history as the history screen shows it: the profile, the
 * operation, when it was registered and the validity it gave.
 */
@Keep
data class UserHistoricBonusBO(
    val profileName: String?,
    val operation: String?,
    val registerDate: String?,
    val startValidity: Date?,
    val endValidity: Date?
) : Serializable
