/*
 * Consumption registration data in which each of the three values may be null.
 */
package com.melnenex.domain.repositories.models.ecommerce

import java.util.Date

data class RegisterConsumptionDTO(
    val consumptionOrder: String?,
    val purchaseDate: Date?,
    val orderCode: String?
)
