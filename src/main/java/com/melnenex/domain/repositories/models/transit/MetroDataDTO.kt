/*
 * The metro alert list; unlike BusDataDTO's list, it may be null.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep

@Keep
data class MetroDataDTO(
    val alerts: List<MetroAlertDTO>?
)
