/*
 * The bus alert list, non-null unlike MetroDataDTO's, together with a version number.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep

@Keep
data class BusDataDTO(
    val alerts: List<BusAlertDTO>,
    val version: Long
)
