/*
 * A product price, with optional dates for when that price starts and stops being active.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class ProductPriceDTO(
    val price: Double,
    val activationDatetime: Date?,
    val endActivationDatetime: Date?
) : Serializable
