/*
 * Everything read for one support, as SupportDTO's sus_data: the sus itself, its passes, profiles,
 * user, atiu and last trip. It also repeats the expiration, location and uid, but the location
 * here is plain text, while SupportDTO uses SusLocationEnumDTO.
 */
package com.melnenex.domain.repositories.models.dalbevan.supports

import androidx.annotation.Keep
import java.util.Date
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class SusDataDTO(
    @c_2("sus") val sus: SusDTO?,
    @c_2("passes") val passes: PasseDTO?,
    @c_2("sus_expiration") val susExpiration: Date?,
    @c_2("sus_location") val susLocation: String?,
    @c_2("sus_uid") val susUid: Long?,
    @c_2("profiles") val profiles: List<SusProfileDTO>?,
    @c_2("user") val user: SusUserDTO?,
    @c_2("atiu") val atiu: AtiuDTO?,
    @c_2("last_trip") val lastTrip: LastTripDTO?
)
