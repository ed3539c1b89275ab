package com.melnenex.domain.usecase.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

/**
 * An error answered by the e-commerce service: its numeric code, the texts per language and, when
 * known, the name of the product the failed request was about and the parameters the service
 * filled in (the code it names).
 */
@Keep
data class ApiEcommerceErrorBO(
    val code: Int?,
    val descriptions: DescriptionsBO?,
    val defaultLocaleDescription: String?,
    val productName: String? = null,
    val errorParameters: ErrorParametersBO? = null
) : Serializable
