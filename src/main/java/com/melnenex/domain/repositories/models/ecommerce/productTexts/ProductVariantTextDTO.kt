/*
 * Holds one variant's localized texts from JSON; any key missing from the payload leaves its field
 * null.
 */
package com.melnenex.domain.repositories.models.ecommerce.productTexts

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class ProductVariantTextDTO(
    @field:c_2("code") val code: String?,
    @field:c_2("title") val title: String?,
    @field:c_2("shortTitle") val shortTitle: String?,
    @field:c_2("description") val description: String?,
    @field:c_2("locale") val locale: String?,
    @field:c_2("subtitle") val subtitle: String?,
    @field:c_2("AnalyticsName") val analyticsName: String?,
)
