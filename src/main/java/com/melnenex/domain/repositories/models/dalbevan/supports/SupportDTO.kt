/*
 * One entry of WusCardContentDTO's support list. sus_data is required. The expiration is a Long
 * here but a Date inside SusDataDTO.
 */
package com.melnenex.domain.repositories.models.dalbevan.supports

import androidx.annotation.Keep
import java.util.Date
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class SupportDTO(
    @c_2("sus_data") val susData: SusDataDTO,
    @c_2("sus_expiration") val susExpiration: Long?,
    @c_2("sus_location") val susLocation: SusLocationEnumDTO?,
    @c_2("sus_uid") val susUid: Long?
)
