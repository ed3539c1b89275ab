/*
 * An equivalent product code with its discount code and equivalence type; any may be null.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ProductEquivalenceBO(
    val productEquivalenceCode: String?,
    val discountCode: String?,
    val equivalenceType: EquivalenceTypeBO?
) : Serializable
