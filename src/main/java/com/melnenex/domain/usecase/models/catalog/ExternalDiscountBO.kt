/*
 * Carries one discount offer with its code, percentage or amount, conditions, optional validity
 * window, link and publishing timestamps.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

/**
 * Only limitedToPurchases is mutable, defaulting to false; changing it alters equals and hashCode,
 * which cover every constructor property.
 */
@Keep
data class ExternalDiscountBO(
    val id: Int,
    val documentId: String,
    val name: String,
    val subtitle: String,
    val discountCode: String?,
    val discountPercentaje: Int?,
    val discountAmount: Int,
    val conditions: String,
    val validityStartDate: Date?,
    val validityEndDate: Date?,
    val externalLink: String?,
    val createdAt: Date,
    val updatedAt: Date,
    val publishedAt: Date,
    val locale: String,
    var limitedToPurchases: Boolean = false,
    val ctaTitle: String?,
    val internalName: String,
    val imageUrl: String?
) : Serializable
