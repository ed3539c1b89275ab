/*
 * Holds a super product's localized texts from JSON, plus an optional message with its title and
 * style.
 */
package com.melnenex.domain.repositories.models.ecommerce.productTexts

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class SuperProductTextDTO(
    @field:c_2("code") val code: String?,
    @field:c_2("title") val title: String?,
    @field:c_2("description") val description: String?,
    @field:c_2("shortDescription") val shortDescription: String?,
    @field:c_2("messageStyle") val messageStyle: String?,
    @field:c_2("message") val message: String?,
    @field:c_2("messageTitle") val messageTitle: String?,
)
