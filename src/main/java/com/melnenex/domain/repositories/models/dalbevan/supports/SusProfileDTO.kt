/*
 * One profile loaded on a support: its index, profile code and agency id, the owner's and the
 * profile's names, its validity dates, and valid and expired flags. The codes are Ints as in
 * UserProfileDTO, but here they may be null.
 */
package com.melnenex.domain.repositories.models.dalbevan.supports

import androidx.annotation.Keep
import java.util.Date
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class SusProfileDTO(
    @c_2("index") val index: Int?,
    @c_2("profile_code") val profileCode: Int?,
    @c_2("agency_id") val agencyId: Int?,
    @c_2("owner_name") val ownerName: String?,
    @c_2("name") val name: String?,
    @c_2("init_val_date") val initValDate: Date?,
    @c_2("end_val_date") val endValDate: Date?,
    @c_2("is_valid") val isValid: Boolean?,
    @c_2("is_expired") val isExpired: Boolean?
)
