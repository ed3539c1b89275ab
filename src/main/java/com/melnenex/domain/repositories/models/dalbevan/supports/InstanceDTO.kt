/*
 * Holds one instance record as Gson decodes it from JSON. Each property takes its value from the
 * JSON key named in its c_2 (SerializedName) annotation, or from a key equal to its own name. The
 * nested regularizations and loads values decode into RegularizationDTO and LoadDTO.
 */
package com.melnenex.domain.repositories.models.dalbevan.supports

import androidx.annotation.Keep
import java.util.Date
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class InstanceDTO (

    val index: Int?,
    val code: String?,
    val owner: Int?,
    @c_2("owner_name")
    val ownerName: String?,
    @c_2("name")
    val productName: String?,
    val status: Int?,
    @c_2("status_desc")
    val statusDescription: String?,
    val zones: Int?,
    @c_2("is_trip_based")
    val istripbased: Boolean?,
    @c_2("allow_companion")
    val allowCompanion: Boolean?,
    val regularizations: RegularizationDTO?,
    @c_2("block_company")
    val blockCompany: String?,
    @c_2("is_valid")
    val isValid: Boolean?,
    @c_2("is_exhausted")
    val isExhausted: Boolean?,
    @c_2("can_be_load")
    val canBeLoad: Boolean?,
    @c_2("container_free")
    val containerFree: Boolean?,
    @c_2("can_be_removed")
    val canBeRemoved: Boolean?,
    @c_2("can_be_reload")
    val canBeReload: Boolean?,
    @c_2("is_the_active_pass")
    val isTheActivePass: Boolean?,
    @c_2("can_activate_companion")
    val canActivateCompanion: Boolean?,
    val loads: List<LoadDTO>?,
    @c_2("purse_balance")
    val purseBalance: Int?,
    @c_2("trip_balance")
    val tripBalance: Int?,
    @c_2("exp_date")
    val expDate: Date?,
    @c_2("is_exit")
    val isExit: Boolean?,
    @c_2("is_transfer")
    val isTransfer: Boolean?
)
