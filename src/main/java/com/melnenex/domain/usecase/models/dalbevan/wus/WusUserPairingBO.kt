package com.melnenex.domain.usecase.models.dalbevan.wus

import androidx.annotation.Keep
import java.util.Date

/**
 * The WUS the user is paired with: its id, the user and when.
 */
@Keep
data class WusUserPairingBO(
    val wusId: String?,
    val userId: String?,
    val date: Date?
)
