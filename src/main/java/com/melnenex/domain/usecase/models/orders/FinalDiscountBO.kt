package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep
import java.io.Serializable

/**
 * The discounts of an order summed per code, name and value.
 */
@Keep
data class FinalDiscountBO(
    val discountCode: String,
    val discountName: String,
    val discountValue: Double?,
    val finalAmount: Double,
    val discountCouponsElectronicCodes: List<String>?
) : Serializable {
    var discountConcepts: List<DiscountConceptBO> = emptyList()
}
