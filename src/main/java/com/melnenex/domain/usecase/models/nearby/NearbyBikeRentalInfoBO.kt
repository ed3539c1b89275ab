/*
 * One rental system of NearbyBikeRentalBO: id, language, time zone and apps, all nullable.
 */
package com.melnenex.domain.usecase.models.nearby

import androidx.annotation.Keep
import java.io.Serializable


@Keep
data class NearbyBikeRentalInfoBO(
    val systemId: String?,
    val language: String?,
    val timeZone: String?,
    val rentalApps: NearbyBikeRentalAppsBO?
) : Serializable
