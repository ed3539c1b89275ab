/*
 * Pairs a bus number, kept as text, with its beacon status.
 */
package com.melnenex.domain.usecase.models.transportInfo.beacons

import androidx.annotation.Keep

@Keep
data class BeaconMessageBO(
    val busNumber: String,
    val status: BeaconStatusBO
)
