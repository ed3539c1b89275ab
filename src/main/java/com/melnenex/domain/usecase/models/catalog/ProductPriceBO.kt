/*
 * Holds one price together with an optional activation date and end activation date.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class ProductPriceBO (
        val price: Double,
        val activationDatetime: Date?,
        val endActivationDatetime: Date?
) : Serializable
