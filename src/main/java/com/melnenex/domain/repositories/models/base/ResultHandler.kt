/*
 * Sealed result of a call, where Success carries data and the other cases are failures or an empty
 * success. The `out` variance and the `Nothing` type let each failure case fit any
 * ResultHandler<T>.
 */
package com.melnenex.domain.repositories.models.base

sealed class ResultHandler<out T> {
    /**
     * The `T: Any` bound keeps null out of data, so an empty result uses SuccessEmpty.
     */
    data class Success<out T: Any>(val data: T) : ResultHandler<T>()
    data class Timeout (val message: String? = null) : ResultHandler<Nothing>()
    data class HttpError(val code: Int? = null, val message: String? = null) : ResultHandler<Nothing>()
    data class EcommerceError(val apiEcommerceError: ApiEcommerceErrorDTO) : ResultHandler<Nothing>()
    data class GenericError(val message: String? = null): ResultHandler<Nothing>()
    object SuccessEmpty : ResultHandler<Nothing>()
    object NetworkError : ResultHandler<Nothing>()
    object PasswordError : ResultHandler<Nothing>()
}
