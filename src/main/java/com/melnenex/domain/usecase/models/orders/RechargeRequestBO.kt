/*
 * Data holder for one recharge request on an ordered product.
 */
package com.melnenex.domain.usecase.models.orders

data class RechargeRequestBO(
    val productCode: String,
    val itemNumber: Int,
    val mobile: Boolean,
    val rechargeRequested: RechargeRequestedTypeBO
)
