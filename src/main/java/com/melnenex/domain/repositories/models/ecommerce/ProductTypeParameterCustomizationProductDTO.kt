/*
 * Immutable, serializable customization parameter for a product type, with required and encryption
 * flags and optional start and end activation times.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class ProductTypeParameterCustomizationProductDTO(
    val parameterPersonalizationProductTypeCode: String,
    val isRequired: Boolean,
    val encryptionRequired: Boolean,
    val activationDatetime: Date?,
    val endActivationDatetime: Date?
) : Serializable
