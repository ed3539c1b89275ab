package com.melnenex.domain.usecase.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

/**
 * An error answered by the e-commerce service: its numeric code, the texts per language and, when
 * known, the name of the product the failed request was about.
 */
@Keep
data class ApiEcommerceErrorBO(
    val code: Int?,
    val descriptions: DescriptionsBO?,
    val defaultLocaleDescription: String?,
    val productName: String? = null
) : Serializable
