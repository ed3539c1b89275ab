/*
 * Pairs a product equivalence code with a discount code under an equivalence type, all optional.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ProductEquivalenceDTO(
    val productEquivalenceCode: String?,
    val discountCode: String?,
    val equivalenceType: EquivalenceTypeDTO?
) : Serializable
