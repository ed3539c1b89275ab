/*
 * A discount value and its activation period; the value defaults to null and either date may be
 * absent.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class DiscountPriceBO(
    val value: Float? = null,
    val activationDateTime: Date?,
    val endActivationDatetime: Date?
) : Serializable
