package com.melnenex.domain.usecase.models.dalbevan.wus

import androidx.annotation.Keep

/**
 * The pairing the service gave the WUS, with its pairing code.
 */
@Keep
data class WusPairingBO(
    val wusPairing: String?
)
