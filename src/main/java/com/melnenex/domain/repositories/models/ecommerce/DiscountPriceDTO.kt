/*
 * Holds a serializable, nullable discount amount with its activation window; @Keep stops code
 * shrinking from removing or renaming it.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

import java.io.Serializable
import java.util.Date

@Keep
data class DiscountPriceDTO(
    val value: Float? = null,
    val activationDateTime: Date?,
    val endActivationDatetime: Date?
) : Serializable
