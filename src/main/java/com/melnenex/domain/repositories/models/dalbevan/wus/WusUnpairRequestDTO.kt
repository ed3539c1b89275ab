package com.melnenex.domain.repositories.models.dalbevan.wus

import androidx.annotation.Keep

/**
 * Ends the pairing with the companion app; forced when the user asked for it.
 */
@Keep
data class WusUnpairRequestDTO(
    val wusId: String?,
    val forced: Boolean,
    val notificationMode: WusNotificationModeEnumDTO
)
