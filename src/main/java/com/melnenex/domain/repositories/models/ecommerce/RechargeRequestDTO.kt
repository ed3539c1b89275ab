package com.melnenex.domain.repositories.models.ecommerce

import serialization.JsonName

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
