/*
 * Groups a way's list of stops under its ids and name.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep

@Keep
data class WayDTO(val id: Int, val stops: List<StopDTO>, val wayId: Int, val wayName: String)
