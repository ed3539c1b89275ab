package com.melnenex.domain.repositories.models.dalbevan.customer

import androidx.annotation.Keep
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.MediumDTO
import java.util.Date

/**
 * A person the customer may act for, with their supports and profiles.
 */
@Keep
data class UserAuthorizedDTO(
    val customerId: String?,
    val name: String?,
    val lastName: String?,
    val secondLastName: String?,
    val birthday: Date?,
    val mediums: List<MediumDTO>?,
    val profiles: List<UserProfileDTO>?
)
