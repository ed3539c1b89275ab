/*
 * Models a use case outcome as a closed set of cases, so a when can cover them all without an else
 * branch.
 */
package com.melnenex.domain.usecase.models

import com.melnenex.domain.usecase.models.ecommerce.ApiEcommerceErrorBO

/** Unified result type for use case responses that need a sealed success/error contract. */
sealed class AppResultHandler<out T> {
    /**
     * T : Any keeps the payload non-null. SuccessEmpty and the error cases extend
     * AppResultHandler<Nothing>, which out T lets stand for any result type.
     */
    data class Success<T : Any>(val data: T) : AppResultHandler<T>()

    object SuccessEmpty : AppResultHandler<Nothing>()

    data class GenericError(
        val code: ResultErrorEnum = ResultErrorEnum.GENERIC,
        val message: String = "",
    ) : AppResultHandler<Nothing>()

    data class Timeout(
        val message: String? = null,
    ) : AppResultHandler<Nothing>()

    data class WusError(
        val code: Int = 0,
    ) : AppResultHandler<Nothing>()

    object PasswordError : AppResultHandler<Nothing>()

    data class EcommerceError(
        val apiEcommerceError: ApiEcommerceErrorBO,
    ) : AppResultHandler<Nothing>()
}
