package com.melnenex.domain.usecase.models.dalbevan.wus

import androidx.annotation.Keep

/**
 * The WUS this device holds: its id, which the backend's pairing is checked against, and the
 * pairing code sent when the user is registered (replaced by the one a new pairing returns).
 */
@Keep
data class WusBO(
    val wusId: String?,
    var wusPairing: String?
)
