package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class VoucherDataBO(
	var electronicCode: String? = null,
	val voucherStatus: ProductOrderStatusBO? = null,
	val productName: String? = null,
	val orderCode: String? = null,
	val validityEndDatetime: Date? = null,
	val voucherItems: List<TicketsOrderVouchersItemBO>? = null
) : Serializable {

	/**
	 * Sums the quantities of all voucher items.
	 */
	fun count(): Int {
		var result = 0
		// Both !! throw NullPointerException if voucherItems or any quantity is null. An empty
		// list gives 0, and quantities 2 and 3 give 5.
		for (item in voucherItems!!) {
			result += item.quantity!!
		}
		return result
	}

}
