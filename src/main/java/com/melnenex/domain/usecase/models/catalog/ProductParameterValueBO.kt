package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable

/**
 * One catalog parameter of a product: the raw subtype code and its raw value.
 */
@Keep
data class ProductParameterValueBO(
    val value: String?,
    val productParameterSubtype: String?
) : Serializable {

    /** Exact, case-sensitive match on the raw subtype; unknown or null gives the Null subtype. */
    val productParameterSubtypeBO: ProductParameterSubtypeBO
        get() = when (productParameterSubtype) {
            ACTIVATION_DAYS -> ProductParameterSubtypeBO.ProductParameterSubtypeActivationDays
            VALIDATIONS_ALLOWED -> ProductParameterSubtypeBO.ProductParameterSubtypeValidationsAllowed
            else -> ProductParameterSubtypeBO.ProductParameterSubtypeNull
        }

    /** True when this parameter limits the product to a single title per support. */
    fun isSingleTitolSupport(): Boolean = productParameterSubtype == SINGLE_TITOL_SUPPORT && value.toBoolean()

    companion object {
        private const val ACTIVATION_DAYS = "NUMERO_DIES_ACTIVACIO"
        private const val VALIDATIONS_ALLOWED = "NUMERO_VALIDACIONS_PERMESES"
        private const val SINGLE_TITOL_SUPPORT = "TITOL_UNIC_SUPORT"
    }
}
