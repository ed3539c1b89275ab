/*
 * Describes one external discount as parsed by Gson: identity, display texts, an optional code, a
 * percentage or an amount, validity dates, a link, an image and publication timestamps.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.util.Date
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class ExternalDiscountDTO(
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
    val limitedToPurchases: Boolean?,
    @field:JsonFieldName("CTATitle")
    val ctaTitle: String,
    val internalName: String,
    val image: ExternalDiscountImageDTO?
)
