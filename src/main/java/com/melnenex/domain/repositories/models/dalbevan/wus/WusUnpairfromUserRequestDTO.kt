package com.melnenex.domain.repositories.models.dalbevan.wus

import androidx.annotation.Keep

/**
 * Ends the pairing of one user with the companion app.
 */
@Keep
data class WusUnpairfromUserRequestDTO(
    val wusId: String?,
    val userId: String?,
    val forced: Boolean,
    val notificationMode: WusNotificationModeEnumDTO
)
