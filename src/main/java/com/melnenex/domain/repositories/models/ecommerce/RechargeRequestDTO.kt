/*
 * Recharge request payload for one product item, serialized with Gson.
 */
package com.melnenex.domain.repositories.models.ecommerce

import com.google.gson.annotations.SerializedName as JsonName

data class RechargeRequestDTO(
    @field:JsonName("productCode")
    val productCode: String,

    @field:JsonName("itemNumber")
    val itemNumber: Int,

    @field:JsonName("mobile")
    val mobile: Boolean,

    @field:JsonName("rechargeRequested")
    val rechargeRequested: RechargeRequestedTypeDTO
)
