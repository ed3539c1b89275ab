/*
 * Gson parses a Google Pay payment result into this record; every field is nullable, so a missing
 * key leaves null instead of failing.
 */
package com.melnenex.domain.repositories.models.payment

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c_2

/**
 * amount is the one numeric field; all others stay strings as received.
 */
@Keep
data class GooglePayPaymentResponseDTO(
    @c_2("operationResult")
    val operationResult: String?,
    @c_2("responseCode")
    val responseCode: String?,
    @c_2("operationResultDescription")
    val operationResultDescription: String?,
    @c_2("amount")
    val amount: Double?,
    @c_2("authCode")
    val authCode: String?,
    @c_2("operationDatetime")
    val operationDatetime: String?,
    @c_2("order")
    val order: String?
)
