/*
 * A voucher with its electronic code, status, product name, order code, end of validity and
 * voucher items; every field may be null.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class VoucherDataDTO(
    val electronicCode: String?,
    val voucherStatus: ProductOrderStatusDTO?,
    val productName: String?,
    val orderCode: String?,
    val validityEndDatetime: Date?,
    val voucherItems: List<TicketsOrderVouchersItemDTO>?
) : Serializable
